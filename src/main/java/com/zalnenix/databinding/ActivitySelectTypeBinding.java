/*
 * Binds activity_select_type, giving typed access to a game-name text, a header LinearLayout, a
 * back image and two text views, tvNumber and tvPana, under a LinearLayout root. inflate produces
 * the tree and bind resolves the five ids in order, throwing on the first missing one. A returned
 * binding therefore always has every field set.
 */
package com.zalnenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenix.R;

/**
 * Binding for activity_select_type; every field is non-null once bind returns.
 */
public final class ActivitySelectTypeBinding implements ViewBinding {
    public final TextView gameName;
    public final LinearLayout header;
    public final ImageView ivBack;
    private final LinearLayout rootView;
    public final TextView tvNumber;
    public final TextView tvPana;

    private ActivitySelectTypeBinding(LinearLayout rootView, TextView gameName, LinearLayout header, ImageView ivBack, TextView tvNumber, TextView tvPana) {
        this.rootView = rootView;
        this.gameName = gameName;
        this.header = header;
        this.ivBack = ivBack;
        this.tvNumber = tvNumber;
        this.tvPana = tvPana;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument form with a null parent and attachToParent false.
     */
    public static ActivitySelectTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySelectTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Five nested checks. A hit moves on to the next id; a miss leaves the chain with id pointing
     * at the view not found. So if tvNumber is absent, tvPana is never searched and the error
     * names tvNumber.
     */
    public static ActivitySelectTypeBinding bind(View rootView) {
        int id = R.id.gameName;
        TextView gameName = ViewBindings.findChildViewById(rootView, id);
        if (gameName != null) {
            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                id = R.id.ivBack;
                ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                if (ivBack != null) {
                    id = R.id.tvNumber;
                    TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
                    if (tvNumber != null) {
                        id = R.id.tvPana;
                        TextView tvPana = ViewBindings.findChildViewById(rootView, id);
                        if (tvPana != null) {
                            return new ActivitySelectTypeBinding((LinearLayout) rootView, gameName, header, ivBack, tvNumber, tvPana);
                        }
                    }
                }
            }
        }
        // The message is built from the resource name, not the raw integer, so it shows the view's
        // id name as written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds the three views of the activity_rates layout: two text views and a back image under a
 * LinearLayout root. Both inflate overloads end in bind. bind looks each id up in a fixed order
 * and builds the binding only when all three are found, so callers never receive a partly filled
 * instance.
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
 * Binding for activity_rates; every field is non-null once bind returns.
 */
public final class ActivityRatesBinding implements ViewBinding {
    public final TextView digitRate;
    public final ImageView ivBack;
    public final TextView pattiRate;
    private final LinearLayout rootView;

    private ActivityRatesBinding(LinearLayout rootView, TextView digitRate, ImageView ivBack, TextView pattiRate) {
        this.rootView = rootView;
        this.digitRate = digitRate;
        this.ivBack = ivBack;
        this.pattiRate = pattiRate;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityRatesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent only for layout parameters and is told not to attach, so its
     * return value is the layout root rather than the parent, and bind searches the right tree.
     * Passing attachToParent true with a null parent fails at addView.
     */
    public static ActivityRatesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_rates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRatesBinding bind(View rootView) {
        // id always holds the last id looked up, so when a lookup returns null the message names
        // that view. If ivBack is absent, for example, the error carries the resource name of
        // ivBack.
        int id = R.id.digitRate;
        TextView digitRate = ViewBindings.findChildViewById(rootView, id);
        if (digitRate != null) {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack != null) {
                id = R.id.pattiRate;
                TextView pattiRate = ViewBindings.findChildViewById(rootView, id);
                if (pattiRate != null) {
                    // The cast is unchecked, so a root of another type raises ClassCastException
                    // instead of the missing-view error.
                    return new ActivityRatesBinding((LinearLayout) rootView, digitRate, ivBack, pattiRate);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

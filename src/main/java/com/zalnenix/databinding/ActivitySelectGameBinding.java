/*
 * Binds activity_select_game: a game-name text, the RecyclerView gameRecycle, a header
 * LinearLayout and a back image inside a LinearLayout root. inflate builds the tree from the
 * layout resource and defers to bind. bind checks the four ids one after another and builds the
 * instance only when every lookup succeeds.
 */
package com.zalnenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenix.R;

/**
 * Binding for activity_select_game; every field is non-null once bind returns.
 */
public final class ActivitySelectGameBinding implements ViewBinding {
    public final TextView gameName;
    public final RecyclerView gameRecycle;
    public final LinearLayout header;
    public final ImageView ivBack;
    private final LinearLayout rootView;

    private ActivitySelectGameBinding(LinearLayout rootView, TextView gameName, RecyclerView gameRecycle, LinearLayout header, ImageView ivBack) {
        this.rootView = rootView;
        this.gameName = gameName;
        this.gameRecycle = gameRecycle;
        this.header = header;
        this.ivBack = ivBack;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the root comes back detached.
     */
    public static ActivitySelectGameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflater.inflate is told not to attach, so it returns the inflated root. Attaching that root
     * here before bind still lets bind search it the same way.
     */
    public static ActivitySelectGameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySelectGameBinding bind(View rootView) {
        // Lookups run gameName, gameRecycle, header, ivBack. A failure at any step skips the rest
        // and falls through to the exception, with id holding the step that failed.
        int id = R.id.gameName;
        TextView gameName = ViewBindings.findChildViewById(rootView, id);
        if (gameName != null) {
            id = R.id.gameRecycle;
            RecyclerView gameRecycle = ViewBindings.findChildViewById(rootView, id);
            if (gameRecycle != null) {
                id = R.id.header;
                LinearLayout header = ViewBindings.findChildViewById(rootView, id);
                if (header != null) {
                    id = R.id.ivBack;
                    ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                    if (ivBack != null) {
                        return new ActivitySelectGameBinding((LinearLayout) rootView, gameName, gameRecycle, header, ivBack);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

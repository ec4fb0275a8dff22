/*
 * Wraps the activity_get_tips layout, whose binding exposes only its ConstraintLayout root and no
 * child views. Because there are no required children, bind cannot fail on a missing id. It only
 * rejects a null root.
 */
package com.zalnenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnenix.R;

public final class ActivityGetTipsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityGetTipsBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityGetTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGetTipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then attached by hand, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_get_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityGetTipsBinding bind(View rootView) {
        // With no child lookups to perform, this null check is the only validation; the cast below
        // still throws if the root is not a ConstraintLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityGetTipsBinding((ConstraintLayout) rootView);
    }
}

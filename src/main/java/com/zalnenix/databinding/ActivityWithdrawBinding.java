/*
 * Binds activity_withdraw: a submit button, two text input fields for amount and mobile, a back
 * image and the tvLimit text, all under a LinearLayout root. The inflate overloads create the tree
 * and delegate to bind. bind resolves the five ids in a fixed order, stops at the first missing
 * one and reports it by name, so no binding is built from an incomplete layout.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnenix.R;

/**
 * Binding for activity_withdraw; every field is non-null once bind returns.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
    public final MaterialButton btnSubmit;
    public final TextInputEditText etAmount;
    public final TextInputEditText etMobile;
    public final ImageView ivBack;
    private final LinearLayout rootView;
    public final TextView tvLimit;

    private ActivityWithdrawBinding(LinearLayout rootView, MaterialButton btnSubmit, TextInputEditText etAmount, TextInputEditText etMobile, ImageView ivBack, TextView tvLimit) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etAmount = etAmount;
        this.etMobile = etMobile;
        this.ivBack = ivBack;
        this.tvLimit = tvLimit;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityWithdrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, which keeps the return value the layout's own root. The optional
     * addView follows, and bind then works the same whether or not the root has a parent.
     */
    public static ActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWithdrawBinding bind(View rootView) {
        // The order is btnSubmit, etAmount, etMobile, ivBack, tvLimit. For example, with etMobile
        // absent, btnSubmit and etAmount are found, id is left at R.id.etMobile and the error
        // names it.
        int id = R.id.btnSubmit;
        MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit != null) {
            id = R.id.etAmount;
            TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount != null) {
                id = R.id.etMobile;
                TextInputEditText etMobile = ViewBindings.findChildViewById(rootView, id);
                if (etMobile != null) {
                    id = R.id.ivBack;
                    ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                    if (ivBack != null) {
                        id = R.id.tvLimit;
                        TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
                        if (tvLimit != null) {
                            return new ActivityWithdrawBinding((LinearLayout) rootView, btnSubmit, etAmount, etMobile, ivBack, tvLimit);
                        }
                    }
                }
            }
        }
        // Looking up the name can itself throw Resources.NotFoundException when the id is not in
        // these resources; that exception then takes the place of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

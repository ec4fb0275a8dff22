/*
 * Binds the login layout's two buttons and two text fields to typed fields. inflate loads
 * activity_login and hands the root to bind, which looks each view up by id and builds the binding
 * only when all four exist; otherwise it throws, naming the first missing one.
 */
package com.zalnenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnenix.R;

/**
 * Binding for activity_login; every field is non-null once bind returns.
 */
public final class ActivityLoginBinding implements ViewBinding {
    public final MaterialButton btnLogin;
    public final MaterialButton btnRegister;
    public final TextInputEditText etMobile;
    public final TextInputEditText etPassword;
    private final LinearLayout rootView;

    /**
     * Private: instances come only from bind, which has already checked each argument.
     */
    private ActivityLoginBinding(LinearLayout rootView, MaterialButton btnLogin, MaterialButton btnRegister, TextInputEditText etMobile, TextInputEditText etPassword) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.etMobile = etMobile;
        this.etPassword = etPassword;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add or set the returned
        // root itself.
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout parameters apply. Attaching is done by addView
        // below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View rootView) {
        // id holds the id being looked up at each step, so when a check fails the exception below
        // names exactly that view.
        int id = R.id.btnLogin;
        MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
        if (btnLogin != null) {
            id = R.id.btnRegister;
            MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister != null) {
                id = R.id.etMobile;
                TextInputEditText etMobile = ViewBindings.findChildViewById(rootView, id);
                if (etMobile != null) {
                    id = R.id.etPassword;
                    TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
                    if (etPassword != null) {
                        // The cast assumes the layout's root is a LinearLayout.
                        return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, btnRegister, etMobile, etPassword);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

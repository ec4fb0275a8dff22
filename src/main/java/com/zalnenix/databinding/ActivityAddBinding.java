/*
 * Holds typed references to the views of the activity_add layout, so callers can reach them
 * without their own id lookups. Callers either use one of the inflate overloads, which both end in
 * bind, or call bind on a tree that is already inflated. bind resolves each required child view
 * before it builds the instance, so every public field of a returned binding is non-null. The
 * fields are set once in the constructor, and the binding keeps no other state.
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

public final class ActivityAddBinding implements ViewBinding {
    public final MaterialButton btnSubmit;
    public final TextInputEditText etAmount;
    public final TextView gameName;
    public final LinearLayout header;
    public final ImageView ivBack;
    /**
     * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
     * than as a plain View.
     */
    private final LinearLayout rootView;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;
    public final TextView tvLimit;

    /**
     * Private, so instances come only from bind, and only after all ten child views have been
     * found.
     */
    private ActivityAddBinding(LinearLayout rootView, MaterialButton btnSubmit, TextInputEditText etAmount, TextView gameName, LinearLayout header, ImageView ivBack, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvLimit) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etAmount = etAmount;
        this.gameName = gameName;
        this.header = header;
        this.ivBack = ivBack;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvLimit = tvLimit;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAddBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivityAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, even when attachToParent is true.
        // This way inflate returns the layout's own root rather than the parent, while a non-null
        // parent still supplies layout params. Attaching is done by hand below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddBinding bind(View rootView) {
        // Lookups run in a fixed order, and id is overwritten just before each one. When a lookup
        // returns null the nested checks fall through with id still naming that view, so the
        // exception reports the first missing view and the views after it are never searched.
        int id = R.id.btnSubmit;
        MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit != null) {
            id = R.id.etAmount;
            TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount != null) {
                id = R.id.gameName;
                TextView gameName = ViewBindings.findChildViewById(rootView, id);
                if (gameName != null) {
                    id = R.id.header;
                    LinearLayout header = ViewBindings.findChildViewById(rootView, id);
                    if (header != null) {
                        id = R.id.ivBack;
                        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                        if (ivBack != null) {
                            id = R.id.tv1;
                            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
                            if (tv1 != null) {
                                id = R.id.tv2;
                                TextView tv2 = ViewBindings.findChildViewById(rootView, id);
                                if (tv2 != null) {
                                    id = R.id.tv3;
                                    TextView tv3 = ViewBindings.findChildViewById(rootView, id);
                                    if (tv3 != null) {
                                        id = R.id.tv4;
                                        TextView tv4 = ViewBindings.findChildViewById(rootView, id);
                                        if (tv4 != null) {
                                            id = R.id.tvLimit;
                                            TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
                                            if (tvLimit != null) {
                                                // Throws ClassCastException if the root of the tree
                                                // passed in is not a LinearLayout.
                                                return new ActivityAddBinding((LinearLayout) rootView, btnSubmit, etAmount, gameName, header, ivBack, tv1, tv2, tv3, tv4, tvLimit);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its resource name, of the form package:id/entry. For example,
        // a missing etAmount shows up as its id/etAmount name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

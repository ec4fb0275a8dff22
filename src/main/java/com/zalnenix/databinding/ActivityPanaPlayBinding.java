/*
 * Binds activity_pana_play, the layout PanaPlay inflates, to ten typed fields: the root plus nine
 * child views. bind looks the children up by id in a fixed order and builds the binding only when
 * each is found; otherwise it throws with the resource name of the first one missing. PanaPlay
 * reads atNumber and etPoints as the entry form and fills list with its adapter. It also reaches
 * totalPt and btnSubmitFinal through findViewById.
 */
package com.zalnenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnenix.R;

/**
 * Binding for activity_pana_play; every field is non-null once bind returns.
 */
public final class ActivityPanaPlayBinding implements ViewBinding {
    /**
     * atNumber is where PanaPlay attaches the patti suggestions; etPoints carries the points text
     * it validates.
     */
    public final AutoCompleteTextView atNumber;
    public final MaterialButton btnSubmit;
    public final MaterialButton btnSubmitFinal;
    public final TextInputEditText etPoints;
    public final TextView gameName;
    public final LinearLayout header;
    public final ImageView ivBack;
    public final ListView list;
    private final LinearLayout rootView;
    public final TextView totalPt;

    /**
     * Private, so every instance comes from bind.
     */
    private ActivityPanaPlayBinding(LinearLayout rootView, AutoCompleteTextView atNumber, MaterialButton btnSubmit, MaterialButton btnSubmitFinal, TextInputEditText etPoints, TextView gameName, LinearLayout header, ImageView ivBack, ListView list, TextView totalPt) {
        this.rootView = rootView;
        this.atNumber = atNumber;
        this.btnSubmit = btnSubmit;
        this.btnSubmitFinal = btnSubmitFinal;
        this.etPoints = etPoints;
        this.gameName = gameName;
        this.header = header;
        this.ivBack = ivBack;
        this.list = list;
        this.totalPt = totalPt;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPanaPlayBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    public static ActivityPanaPlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. addView attaches the view when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_pana_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPanaPlayBinding bind(View rootView) {
        // Each step records the id it is about to check, so a missing view leaves id pointing at
        // it when the chain falls through.
        int id = R.id.atNumber;
        AutoCompleteTextView atNumber = ViewBindings.findChildViewById(rootView, id);
        if (atNumber != null) {
            id = R.id.btnSubmit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit != null) {
                id = R.id.btnSubmitFinal;
                MaterialButton btnSubmitFinal = ViewBindings.findChildViewById(rootView, id);
                if (btnSubmitFinal != null) {
                    id = R.id.etPoints;
                    TextInputEditText etPoints = ViewBindings.findChildViewById(rootView, id);
                    if (etPoints != null) {
                        id = R.id.gameName;
                        TextView gameName = ViewBindings.findChildViewById(rootView, id);
                        if (gameName != null) {
                            id = R.id.header;
                            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
                            if (header != null) {
                                id = R.id.ivBack;
                                ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                                if (ivBack != null) {
                                    id = R.id.list;
                                    ListView list = ViewBindings.findChildViewById(rootView, id);
                                    if (list != null) {
                                        id = R.id.totalPt;
                                        TextView totalPt = ViewBindings.findChildViewById(rootView, id);
                                        if (totalPt != null) {
                                            // Needs every lookup to succeed and a LinearLayout
                                            // root, or the cast throws ClassCastException.
                                            return new ActivityPanaPlayBinding((LinearLayout) rootView, atNumber, btnSubmit, btnSubmitFinal, etPoints, gameName, header, ivBack, list, totalPt);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the error text from the failed id's resource name; for example, if only totalPt
        // is absent, the message names totalPt.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws so that a layout missing any view fails at inflate rather than later at first
        // use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

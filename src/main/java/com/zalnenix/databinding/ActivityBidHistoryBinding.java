/*
 * Binds the activity_bid_history layout to typed fields for its title text, header, back image,
 * history RecyclerView and calendar text. Both inflate overloads inflate the layout detached and
 * finish in bind. bind resolves all five child views before it constructs the object, so a
 * returned binding never holds a null field; if a view is missing, it throws instead.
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

public final class ActivityBidHistoryBinding implements ViewBinding {
    public final TextView gameName;
    public final LinearLayout header;
    public final ImageView ivBack;
    private final LinearLayout rootView;
    public final RecyclerView rvHistory;
    public final TextView tvCalendar;

    private ActivityBidHistoryBinding(LinearLayout rootView, TextView gameName, LinearLayout header, ImageView ivBack, RecyclerView rvHistory, TextView tvCalendar) {
        this.rootView = rootView;
        this.gameName = gameName;
        this.header = header;
        this.ivBack = ivBack;
        this.rvHistory = rvHistory;
        this.tvCalendar = tvCalendar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBidHistoryBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching it.
        return inflate(inflater, null, false);
    }

    public static ActivityBidHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout's own root is returned; a true attachToParent requires a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.activity_bid_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBidHistoryBinding bind(View rootView) {
        // id is reassigned before each lookup, so at the failure point it names the first view
        // that was not found. For example, if rvHistory is absent, the message names rvHistory and
        // tvCalendar is never searched.
        int id = R.id.gameName;
        TextView gameName = ViewBindings.findChildViewById(rootView, id);
        if (gameName != null) {
            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                id = R.id.ivBack;
                ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                if (ivBack != null) {
                    id = R.id.rvHistory;
                    RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
                    if (rvHistory != null) {
                        id = R.id.tvCalendar;
                        TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
                        if (tvCalendar != null) {
                            // The root must be a LinearLayout, or this cast throws.
                            return new ActivityBidHistoryBinding((LinearLayout) rootView, gameName, header, ivBack, rvHistory, tvCalendar);
                        }
                    }
                }
            }
        }
        // Converts the numeric id into its readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

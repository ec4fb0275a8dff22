/*
 * Binds activity_win_history: a back image, the RecyclerView rvHistory and the text view
 * tvCalendar, inside a LinearLayout root. inflate produces the tree and passes it to bind. bind
 * looks the three ids up in order and returns a binding only when all are present.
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
 * Binding for activity_win_history; every field is non-null once bind returns.
 */
public final class ActivityWinHistoryBinding implements ViewBinding {
    public final ImageView ivBack;
    private final LinearLayout rootView;
    public final RecyclerView rvHistory;
    public final TextView tvCalendar;

    private ActivityWinHistoryBinding(LinearLayout rootView, ImageView ivBack, RecyclerView rvHistory, TextView tvCalendar) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvHistory = rvHistory;
        this.tvCalendar = tvCalendar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityWinHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent serves only for layout parameters during inflation. addView attaches the root
     * afterwards when asked, and needs a non-null parent.
     */
    public static ActivityWinHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_win_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWinHistoryBinding bind(View rootView) {
        // id starts at R.id.ivBack and moves to rvHistory, then tvCalendar. Whichever lookup first
        // returns null decides the name in the exception.
        int id = R.id.ivBack;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
            id = R.id.rvHistory;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory != null) {
                id = R.id.tvCalendar;
                TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
                if (tvCalendar != null) {
                    // The cast to LinearLayout throws ClassCastException when bind is handed a
                    // root of another type.
                    return new ActivityWinHistoryBinding((LinearLayout) rootView, ivBack, rvHistory, tvCalendar);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

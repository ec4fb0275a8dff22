/*
 * Binds the activity_result_chart layout: a game-name text, a header LinearLayout, a back image
 * and a WebView, all under a LinearLayout root. Both inflate paths finish in bind. bind fetches
 * the four ids in order and either returns a full binding or throws, naming the first one absent.
 */
package com.zalnenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenix.R;

/**
 * Binding for activity_result_chart; every field is non-null once bind returns.
 */
public final class ActivityResultChartBinding implements ViewBinding {
    public final TextView gameName;
    public final LinearLayout header;
    public final ImageView ivBack;
    private final LinearLayout rootView;
    public final WebView wvResult;

    private ActivityResultChartBinding(LinearLayout rootView, TextView gameName, LinearLayout header, ImageView ivBack, WebView wvResult) {
        this.rootView = rootView;
        this.gameName = gameName;
        this.header = header;
        this.ivBack = ivBack;
        this.wvResult = wvResult;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityResultChartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated without attaching, so the root itself, not the parent, is returned.
     * addView then attaches it on request, which needs a non-null parent.
     */
    public static ActivityResultChartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_result_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityResultChartBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a failed check it still names the view
        // that was missing. For example, a layout without header leaves the chain with id set to
        // R.id.header.
        int id = R.id.gameName;
        TextView gameName = ViewBindings.findChildViewById(rootView, id);
        if (gameName != null) {
            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                id = R.id.ivBack;
                ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                if (ivBack != null) {
                    id = R.id.wvResult;
                    WebView wvResult = ViewBindings.findChildViewById(rootView, id);
                    if (wvResult != null) {
                        return new ActivityResultChartBinding((LinearLayout) rootView, gameName, header, ivBack, wvResult);
                    }
                }
            }
        }
        // getResourceName turns the numeric id back into its full resource name for the message.
        // It throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_chart layout to typed fields for its title, header, back image, game
 * RecyclerView and swipe-to-refresh container. The inflate overloads inflate the layout detached
 * and then call bind. bind looks up the five child views in order and returns a binding only when
 * all of them exist, so no public field of a returned binding is null. If one is missing, bind
 * throws and names that view.
 */
package com.zalnenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenix.R;

public final class ActivityChartBinding implements ViewBinding {
    public final TextView gameName;
    public final RecyclerView gameRecycle;
    public final LinearLayout header;
    public final ImageView ivBack;
    private final LinearLayout rootView;
    /**
     * Found in the same bind pass as gameRecycle but kept as a separate field, so callers control
     * the refresh container and the list independently.
     */
    public final SwipeRefreshLayout swipeRefresh;

    private ActivityChartBinding(LinearLayout rootView, TextView gameName, RecyclerView gameRecycle, LinearLayout header, ImageView ivBack, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.gameName = gameName;
        this.gameRecycle = gameRecycle;
        this.header = header;
        this.ivBack = ivBack;
        this.swipeRefresh = swipeRefresh;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityChartBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static ActivityChartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; the addView below attaches the
        // view and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChartBinding bind(View rootView) {
        // id always holds the id of the view currently being looked up, so after any failed check
        // it names the first absent view.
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
                        id = R.id.swipeRefresh;
                        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
                        if (swipeRefresh != null) {
                            // Throws ClassCastException unless the root is a LinearLayout.
                            return new ActivityChartBinding((LinearLayout) rootView, gameName, gameRecycle, header, ivBack, swipeRefresh);
                        }
                    }
                }
            }
        }
        // Resolves the failing numeric id to its resource name so the message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_home layout to typed fields for its drawer, navigation view, image flipper,
 * swipe-to-refresh container, game list, wallet text and the header and shortcut rows. Both
 * inflate overloads inflate the layout detached and then hand the tree to bind. bind looks up
 * thirteen child views in a fixed order and constructs the binding only when all are present. If
 * any is missing, it throws and names the first absent one, so a returned binding has no null
 * fields.
 */
package com.zalnenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.zalnenix.R;

public final class ActivityHomeBinding implements ViewBinding {
    public final RecyclerView gameRecycle;
    public final LinearLayout header;
    public final ImageView ivMenu;
    public final ImageView ivWallet;
    public final LinearLayout llAdd;
    public final LinearLayout llTips;
    public final LinearLayout llWhatsapp;
    public final LinearLayout llWithdraw;
    /**
     * The drawer is found as a child inside the root; the root itself is the RelativeLayout, not
     * the DrawerLayout.
     */
    public final DrawerLayout myDrawerLayout;
    public final NavigationView navView;
    /**
     * Private, and returned by getRoot typed as RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvWallet;
    public final ViewFlipper vfMain;

    private ActivityHomeBinding(RelativeLayout rootView, RecyclerView gameRecycle, LinearLayout header, ImageView ivMenu, ImageView ivWallet, LinearLayout llAdd, LinearLayout llTips, LinearLayout llWhatsapp, LinearLayout llWithdraw, DrawerLayout myDrawerLayout, NavigationView navView, SwipeRefreshLayout swipeRefresh, TextView tvWallet, ViewFlipper vfMain) {
        this.rootView = rootView;
        this.gameRecycle = gameRecycle;
        this.header = header;
        this.ivMenu = ivMenu;
        this.ivWallet = ivWallet;
        this.llAdd = llAdd;
        this.llTips = llTips;
        this.llWhatsapp = llWhatsapp;
        this.llWithdraw = llWithdraw;
        this.myDrawerLayout = myDrawerLayout;
        this.navView = navView;
        this.swipeRefresh = swipeRefresh;
        this.tvWallet = tvWallet;
        this.vfMain = vfMain;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the layout's own root is returned. When attachToParent
        // is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHomeBinding bind(View rootView) {
        // Each lookup first stores its id, so on any failure the exception names the view that was
        // missing. For example, if gameRecycle is found but header is not, the message names
        // header and the remaining eleven views are never searched.
        int id = R.id.gameRecycle;
        RecyclerView gameRecycle = ViewBindings.findChildViewById(rootView, id);
        if (gameRecycle != null) {
            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                id = R.id.ivMenu;
                ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
                if (ivMenu != null) {
                    id = R.id.ivWallet;
                    ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
                    if (ivWallet != null) {
                        id = R.id.llAdd;
                        LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
                        if (llAdd != null) {
                            id = R.id.llTips;
                            LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
                            if (llTips != null) {
                                id = R.id.llWhatsapp;
                                LinearLayout llWhatsapp = ViewBindings.findChildViewById(rootView, id);
                                if (llWhatsapp != null) {
                                    id = R.id.llWithdraw;
                                    LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
                                    if (llWithdraw != null) {
                                        // The resource id uses an underscore name, while the field
                                        // uses the camel-case myDrawerLayout.
                                        id = R.id.my_drawer_layout;
                                        DrawerLayout myDrawerLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (myDrawerLayout != null) {
                                            id = R.id.navView;
                                            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
                                            if (navView != null) {
                                                id = R.id.swipeRefresh;
                                                SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
                                                if (swipeRefresh != null) {
                                                    id = R.id.tvWallet;
                                                    TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvWallet != null) {
                                                        id = R.id.vfMain;
                                                        ViewFlipper vfMain = ViewBindings.findChildViewById(rootView, id);
                                                        if (vfMain != null) {
                                                            // Throws ClassCastException unless the root is a
                                                            // RelativeLayout.
                                                            return new ActivityHomeBinding((RelativeLayout) rootView, gameRecycle, header, ivMenu, ivWallet, llAdd, llTips, llWhatsapp, llWithdraw, myDrawerLayout, navView, swipeRefresh, tvWallet, vfMain);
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
                }
            }
        }
        // Converts the failing numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the layout_banner_control layout, keeping its RelativeLayout root plus the
 * bannerContainer and shimmerContainer FrameLayouts. Both inflate overloads pass the inflated root
 * to bind, which can also take a root inflated elsewhere. bind looks the two FrameLayouts up in
 * order and throws a NullPointerException naming whichever id it fails on first.
 */
package com.ads.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class LayoutBannerControlBinding implements ViewBinding {

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout shimmerContainer;

    /**
     * Assigns the views without checking them; bind is where their presence is confirmed.
     */
    public LayoutBannerControlBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bannerContainer, @NonNull FrameLayout shimmerContainer) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.shimmerContainer = shimmerContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutBannerControlBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutBannerControlBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false lets the parent set layout params without adding the view. The
        // explicit addView that follows needs a non-null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.layout_banner_control, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBannerControlBinding bind(@NonNull View view) {
        // id holds the view being checked so a missing one can be named in the error
        int id = R.id.banner_container;
        // If banner_container is missing, fl_shimemr is never looked up and the message names
        // banner_container.
        FrameLayout bannerContainer = (FrameLayout) ViewExtensions.findView(id, view);
        if (bannerContainer != null) {
            // shimmerContainer is filled from the id fl_shimemr, so searching the layout for the
            // field name will not find it.
            id = R.id.fl_shimemr;
            FrameLayout shimmerContainer = (FrameLayout) ViewExtensions.findView(id, view);
            if (shimmerContainer != null) {
                // The root must be a RelativeLayout or this cast throws ClassCastException.
                return new LayoutBannerControlBinding((RelativeLayout) view, bannerContainer, shimmerContainer);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

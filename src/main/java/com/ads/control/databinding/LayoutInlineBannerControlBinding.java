/*
 * Gives typed access to the layout_inline_banner_control layout, keeping its RelativeLayout root
 * and the bannerContainer and shimmerContainer FrameLayouts. It uses the same two ids as
 * LayoutBannerControlBinding but inflates a different layout resource. The inflate overloads end
 * in bind. bind finds both containers in order and throws a NullPointerException naming the first
 * one that is missing.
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

public final class LayoutInlineBannerControlBinding implements ViewBinding {

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout shimmerContainer;

    /**
     * Stores the given views unchecked; the presence checks happen in bind.
     */
    public LayoutInlineBannerControlBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bannerContainer, @NonNull FrameLayout shimmerContainer) {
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
    public static LayoutInlineBannerControlBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutInlineBannerControlBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params because attachToRoot is false. Attaching is
        // done next by addView, which needs a non-null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.layout_inline_banner_control, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInlineBannerControlBinding bind(@NonNull View view) {
        // id holds the view being checked so a missing one can be named in the error
        int id = R.id.banner_container;
        // When banner_container is absent, the lookup stops here and the error names it. When only
        // fl_shimemr is absent, id has already moved on, so the error names fl_shimemr.
        FrameLayout bannerContainer = (FrameLayout) ViewExtensions.findView(id, view);
        if (bannerContainer != null) {
            id = R.id.fl_shimemr;
            FrameLayout shimmerContainer = (FrameLayout) ViewExtensions.findView(id, view);
            if (shimmerContainer != null) {
                // Casting the root throws ClassCastException if the layout's root is not a
                // RelativeLayout.
                return new LayoutInlineBannerControlBinding((RelativeLayout) view, bannerContainer, shimmerContainer);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

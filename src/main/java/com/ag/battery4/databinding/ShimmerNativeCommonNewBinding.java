/*
 * Builds a binding for shimmer_native_common_new, either by inflating that layout or by wrapping
 * an existing view. Both inflate overloads delegate to bind. bind checks seven child IDs in order
 * and fails with a NullPointerException naming the first absent one. On success the binding holds
 * only the root ShimmerFrameLayout, reachable as getRoot or shimmerContainerNative.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

import views.ViewExtensions;

/**
 * Binding for shimmer_native_common_new. Same shape as the common binding, but without the
 * cvAppIcon check, and rootView and shimmerContainerNative refer to one ShimmerFrameLayout.
 */
public final class ShimmerNativeCommonNewBinding implements ViewBinding {
    /**
     * Set by bind to the given view cast to ShimmerFrameLayout; getRoot hands it back unchanged.
     */
    @NonNull
    public final ShimmerFrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmerContainerNative;

    /**
     * No check ties the two arguments together. Only bind guarantees they are one instance.
     */
    public ShimmerNativeCommonNewBinding(
            @NonNull ShimmerFrameLayout rootView,
            @NonNull ShimmerFrameLayout shimmerContainerNative) {
        this.rootView = rootView;
        this.shimmerContainerNative = shimmerContainerNative;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root's XML layout parameters go unused
     * until the caller adds the view somewhere.
     */
    @NonNull
    public static ShimmerNativeCommonNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerNativeCommonNewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root that bind
        // expects, not the parent container.
        View root =
                inflater.inflate(
                        com.batterycharging.artcharginganimation.chargermaster.R.layout.shimmer_native_common_new, parent, false);
        // parent is only dereferenced on this path, so a null parent is fine unless attachToParent
        // is true, in which case addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerNativeCommonNewBinding bind(@NonNull View rootView) {
        // Holds the ID being checked, so that after a break it identifies the missing view for the
        // exception message.
        int id;
        missingId:
        {
            id = com.batterycharging.artcharginganimation.chargermaster.R.id.ad_app_icon;
            // Each lookup's result is only null-checked. A view of the wrong class under this ID
            // would throw ClassCastException at the cast instead.
            final AppCompatImageView adAppIcon = (AppCompatImageView) ViewExtensions.findRequiredView(com.batterycharging.artcharginganimation.chargermaster.R.id.ad_app_icon, rootView);
            if (adAppIcon == null) {
                break missingId;
            }

            id = com.batterycharging.artcharginganimation.chargermaster.R.id.ad_body;
            final AppCompatTextView adBody = (AppCompatTextView) ViewExtensions.findRequiredView(com.batterycharging.artcharginganimation.chargermaster.R.id.ad_body, rootView);
            if (adBody == null) {
                break missingId;
            }

            id = com.batterycharging.artcharginganimation.chargermaster.R.id.ad_call_to_action;
            final AppCompatButton adCallToAction = (AppCompatButton) ViewExtensions.findRequiredView(com.batterycharging.artcharginganimation.chargermaster.R.id.ad_call_to_action, rootView);
            if (adCallToAction == null) {
                break missingId;
            }

            id = com.batterycharging.artcharginganimation.chargermaster.R.id.ad_headline;
            final AppCompatTextView adHeadline = (AppCompatTextView) ViewExtensions.findRequiredView(com.batterycharging.artcharginganimation.chargermaster.R.id.ad_headline, rootView);
            if (adHeadline == null) {
                break missingId;
            }

            id = com.batterycharging.artcharginganimation.chargermaster.R.id.ad_media;
            final MediaView adMedia = (MediaView) ViewExtensions.findRequiredView(com.batterycharging.artcharginganimation.chargermaster.R.id.ad_media, rootView);
            if (adMedia == null) {
                break missingId;
            }

            id = com.batterycharging.artcharginganimation.chargermaster.R.id.ctlContent;
            final ConstraintLayout ctlContent = (ConstraintLayout) ViewExtensions.findRequiredView(com.batterycharging.artcharginganimation.chargermaster.R.id.ctlContent, rootView);
            if (ctlContent == null) {
                break missingId;
            }

            // The cast sits between the ctlContent and tvAd checks. A root of another type throws
            // ClassCastException before tvAd is ever looked up.
            final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

            id = com.batterycharging.artcharginganimation.chargermaster.R.id.tvAd;
            final AppCompatTextView tvAd = (AppCompatTextView) ViewExtensions.findRequiredView(com.batterycharging.artcharginganimation.chargermaster.R.id.tvAd, rootView);
            if (tvAd == null) {
                break missingId;
            }

            // The same instance fills both fields, so shimmerContainerNative always equals getRoot here.
            return new ShimmerNativeCommonNewBinding(shimmerFrameLayout, shimmerFrameLayout);
        }
        // Example: with ad_media missing, four checks pass and the fifth breaks, leaving id as
        // R.id.ad_media. Its full resource name is then appended to the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

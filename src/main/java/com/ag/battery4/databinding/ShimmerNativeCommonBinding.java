/*
 * Inflates or wraps the shimmer_native_common layout and confirms that its ad placeholder children
 * exist before returning a binding. Both inflate overloads end in bind. bind looks up eight child
 * IDs in a fixed order, keeps only the root ShimmerFrameLayout, and throws a NullPointerException
 * naming the first ID it cannot find. Callers then reach the shimmer container through getRoot or
 * shimmerContainerNative.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

import views.ViewExtensions;

/**
 * Binding for the shimmer_native_common layout, whose root is a ShimmerFrameLayout. The root is
 * exposed twice, as rootView and as shimmerContainerNative.
 */
public final class ShimmerNativeCommonBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns; bind fills it by casting the view
     * it was given.
     */
    @NonNull
    public final ShimmerFrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmerContainerNative;

    /**
     * Both arguments are the same instance when built by bind; a caller passing two different
     * layouts would make getRoot and shimmerContainerNative disagree.
     */
    public ShimmerNativeCommonBinding(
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
     * With no parent, the layout root's XML layout parameters are not applied, and the view is
     * left detached for the caller to add.
     */
    @NonNull
    public static ShimmerNativeCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerNativeCommonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's own root rather than
        // the parent. A non-null parent still supplies the layout parameters.
        View root =
                inflater.inflate(
                        com.batterycharging.artcharginganimation.chargermaster.R.layout.shimmer_native_common, parent, false);
        // Passing true with a null parent makes this addView call throw a NullPointerException, so
        // attaching requires a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerNativeCommonBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup. When a check breaks out of the labelled block,
        // id still holds the ID that failed, and the code after the block reports it.
        int id;
        missingId:
        {
            id = com.batterycharging.artcharginganimation.chargermaster.R.id.ad_app_icon;
            // A null result skips the rest of the block. A view that has this ID but a different
            // class fails the cast with ClassCastException instead of producing the missing-view
            // message.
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

            id = com.batterycharging.artcharginganimation.chargermaster.R.id.cvAppIcon;
            final CardView cvAppIcon = (CardView) ViewExtensions.findRequiredView(com.batterycharging.artcharginganimation.chargermaster.R.id.cvAppIcon, rootView);
            if (cvAppIcon == null) {
                break missingId;
            }

            // The root is cast after the cvAppIcon check and before the tvAd check. A root that is
            // not a ShimmerFrameLayout therefore throws ClassCastException here, even when tvAd is
            // also absent.
            final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

            id = com.batterycharging.artcharginganimation.chargermaster.R.id.tvAd;
            final AppCompatTextView tvAd = (AppCompatTextView) ViewExtensions.findRequiredView(com.batterycharging.artcharginganimation.chargermaster.R.id.tvAd, rootView);
            if (tvAd == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned a view. The child references are
            // dropped and only the root is stored, once in each field.
            return new ShimmerNativeCommonBinding((ShimmerFrameLayout) rootView, shimmerFrameLayout);
        }
        // Example: if ad_headline is absent, the first three checks pass and the fourth breaks
        // with id equal to R.id.ad_headline. getResourceName expands it to the full
        // package:id/ad_headline name used in the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

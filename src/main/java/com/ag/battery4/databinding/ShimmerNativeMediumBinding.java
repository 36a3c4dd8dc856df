/*
 * Inflates or wraps the shimmer_native_medium layout and checks that eight ad placeholder children
 * exist, including ctlHeader in place of ctlContent. Both inflate overloads hand the inflated root
 * to bind. bind checks the IDs in a fixed order and throws a NullPointerException naming the first
 * one not found. A successful binding keeps only the root ShimmerFrameLayout, which getRoot
 * returns.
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

public final class ShimmerNativeMediumBinding implements ViewBinding {
    /**
     * The cast root from bind; no child view is stored alongside it.
     */
    @NonNull
    public final ShimmerFrameLayout rootView;

    public ShimmerNativeMediumBinding(@NonNull ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root's XML layout parameters are not applied and the caller must
     * attach the view.
     */
    @NonNull
    public static ShimmerNativeMediumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerNativeMediumBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so it returns the layout's root instead of parent; a
        // non-null parent still shapes the layout parameters.
        View root =
                inflater.inflate(
                        com.batterycharging.artcharginganimation.chargermaster.R.layout.shimmer_native_medium, parent, false);
        // parent is dereferenced only here, so attachToParent set to true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerNativeMediumBinding bind(@NonNull View rootView) {
        // Set just before each lookup so that, after a break, it identifies the missing child.
        int id;
        missingId:
        {
            id = com.batterycharging.artcharginganimation.chargermaster.R.id.ad_app_icon;
            // A null lookup breaks to the error path. A same-ID view of another class throws
            // ClassCastException instead.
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

            id = com.batterycharging.artcharginganimation.chargermaster.R.id.ctlHeader;
            final ConstraintLayout ctlHeader = (ConstraintLayout) ViewExtensions.findRequiredView(com.batterycharging.artcharginganimation.chargermaster.R.id.ctlHeader, rootView);
            if (ctlHeader == null) {
                break missingId;
            }

            id = com.batterycharging.artcharginganimation.chargermaster.R.id.cvAppIcon;
            final CardView cvAppIcon = (CardView) ViewExtensions.findRequiredView(com.batterycharging.artcharginganimation.chargermaster.R.id.cvAppIcon, rootView);
            if (cvAppIcon == null) {
                break missingId;
            }

            // The cast follows the cvAppIcon check, so a root that is not a ShimmerFrameLayout
            // throws ClassCastException before tvAd is looked up.
            final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

            id = com.batterycharging.artcharginganimation.chargermaster.R.id.tvAd;
            final AppCompatTextView tvAd = (AppCompatTextView) ViewExtensions.findRequiredView(com.batterycharging.artcharginganimation.chargermaster.R.id.tvAd, rootView);
            if (tvAd == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null views.
            return new ShimmerNativeMediumBinding((ShimmerFrameLayout) rootView);
        }
        // Example: with ctlHeader absent, five checks pass, the sixth breaks with id equal to
        // R.id.ctlHeader, and getResourceName supplies the full name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates or wraps the shimmer_native_home_new layout, first checking that six ad placeholder
 * children are present. There are no ctlContent, ctlHeader or cvAppIcon checks. Both inflate
 * overloads route through bind, which throws a NullPointerException naming the first absent ID.
 * The binding stores only the root ShimmerFrameLayout, returned by getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

import views.ViewExtensions;

public final class ShimmerNativeHomeNewBinding implements ViewBinding {
    /**
     * Root cast by bind to ShimmerFrameLayout; the only reference the binding holds.
     */
    @NonNull
    public final ShimmerFrameLayout rootView;

    public ShimmerNativeHomeNewBinding(@NonNull ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflating with a null parent leaves the root's XML layout parameters unused and the view
     * detached.
     */
    @NonNull
    public static ShimmerNativeHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerNativeHomeNewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout root itself, which is what bind
        // must receive.
        View root =
                inflater.inflate(
                        com.batterycharging.artcharginganimation.chargermaster.R.layout.shimmer_native_home_new, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerNativeHomeNewBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so a break leaves it holding the ID of the view that was
        // not found.
        int id;
        missingId:
        {
            id = com.batterycharging.artcharginganimation.chargermaster.R.id.ad_app_icon;
            // A null result jumps to the error path. A view of the wrong type under this ID throws
            // ClassCastException at the cast.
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

            // The root cast comes right after the ad_media check. If the root is not a
            // ShimmerFrameLayout, ClassCastException is thrown before tvAd is checked.
            final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

            id = com.batterycharging.artcharginganimation.chargermaster.R.id.tvAd;
            final AppCompatTextView tvAd = (AppCompatTextView) ViewExtensions.findRequiredView(com.batterycharging.artcharginganimation.chargermaster.R.id.tvAd, rootView);
            if (tvAd == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the child views are not kept.
            return new ShimmerNativeHomeNewBinding((ShimmerFrameLayout) rootView);
        }
        // Example: if tvAd is the missing one, all earlier checks pass, id equals R.id.tvAd, and
        // its full resource name is appended to the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

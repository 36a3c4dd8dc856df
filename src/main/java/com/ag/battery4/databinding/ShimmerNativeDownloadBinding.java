/*
 * Inflates or wraps the shimmer_native_download layout and checks that seven ad placeholder
 * children are present. This layout has no ad_media check. Both inflate overloads feed bind, which
 * walks the IDs in a fixed order and throws a NullPointerException naming the first one not found.
 * The finished binding holds only the root ShimmerFrameLayout, exposed through getRoot.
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

import views.ViewExtensions;

public final class ShimmerNativeDownloadBinding implements ViewBinding {
    /**
     * The cast root from bind and the only view this binding keeps.
     */
    @NonNull
    public final ShimmerFrameLayout rootView;

    public ShimmerNativeDownloadBinding(@NonNull ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no layout parameters are generated from the root's XML
     * attributes and nothing is attached.
     */
    @NonNull
    public static ShimmerNativeDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerNativeDownloadBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the new layout root, which
        // bind needs. Attaching is done separately below.
        View root =
                inflater.inflate(
                        com.batterycharging.artcharginganimation.chargermaster.R.layout.shimmer_native_download, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerNativeDownloadBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, on a break, it names the child that was not found.
        int id;
        missingId:
        {
            id = com.batterycharging.artcharginganimation.chargermaster.R.id.ad_app_icon;
            // A null result breaks to the error path. A wrong view class throws ClassCastException
            // from the cast.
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

            // Casting here, after the cvAppIcon check, means a root that is not a
            // ShimmerFrameLayout throws ClassCastException before tvAd is checked.
            final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

            id = com.batterycharging.artcharginganimation.chargermaster.R.id.tvAd;
            final AppCompatTextView tvAd = (AppCompatTextView) ViewExtensions.findRequiredView(com.batterycharging.artcharginganimation.chargermaster.R.id.tvAd, rootView);
            if (tvAd == null) {
                break missingId;
            }

            // Only reached after all seven lookups succeed; the found children are not retained.
            return new ShimmerNativeDownloadBinding((ShimmerFrameLayout) rootView);
        }
        // Example: if cvAppIcon is absent, five checks pass and the sixth breaks with id equal to
        // R.id.cvAppIcon. getResourceName turns it into the full name shown in the exception.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

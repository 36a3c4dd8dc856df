/*
 * Inflates or wraps the shimmer_native_home layout after confirming that seven required ad
 * placeholder children exist. It checks the same IDs as the download binding, with no ad_media.
 * Both inflate overloads end in bind, which stops at the first absent ID and throws a
 * NullPointerException carrying that ID's resource name. The binding keeps only the root
 * ShimmerFrameLayout, returned by getRoot.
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

public final class ShimmerNativeHomeBinding implements ViewBinding {
    /**
     * The root view cast to ShimmerFrameLayout by bind; getRoot returns it.
     */
    @NonNull
    public final ShimmerFrameLayout rootView;

    public ShimmerNativeHomeBinding(@NonNull ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Null parent, not attached: the root's XML layout parameters are dropped, and the caller must
     * add the view itself.
     */
    @NonNull
    public static ShimmerNativeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerNativeHomeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root rather than parent, and
        // bind receives the right view.
        View root =
                inflater.inflate(
                        com.batterycharging.artcharginganimation.chargermaster.R.layout.shimmer_native_home, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerNativeHomeBinding bind(@NonNull View rootView) {
        // Tracks the ID under test. After a break it still names the failing child for the message
        // below.
        int id;
        missingId:
        {
            id = com.batterycharging.artcharginganimation.chargermaster.R.id.ad_app_icon;
            // A null lookup breaks out of the labelled block. A matching ID on a view of another
            // class throws ClassCastException instead.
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

            // The cast is placed after the cvAppIcon check and before tvAd. A
            // non-ShimmerFrameLayout root fails here with ClassCastException rather than reporting
            // a missing tvAd.
            final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

            id = com.batterycharging.artcharginganimation.chargermaster.R.id.tvAd;
            final AppCompatTextView tvAd = (AppCompatTextView) ViewExtensions.findRequiredView(com.batterycharging.artcharginganimation.chargermaster.R.id.tvAd, rootView);
            if (tvAd == null) {
                break missingId;
            }

            // Reached only when every one of the seven lookups found a view. Only the root is
            // stored.
            return new ShimmerNativeHomeBinding((ShimmerFrameLayout) rootView);
        }
        // Example: if ctlContent is missing, the fifth check breaks with id set to
        // R.id.ctlContent, and its full resource name becomes part of the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

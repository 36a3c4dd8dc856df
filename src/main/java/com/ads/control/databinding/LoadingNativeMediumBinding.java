/*
 * Inflates or binds the loading_native_medium layout and keeps its ShimmerFrameLayout root as the
 * binding's single field. bind first confirms four children in order: ad_choices_container_load,
 * native_ad_icon_load, native_ad_sponsored_label_load, then native_ad_title. The found views are
 * not stored. If any lookup returns null, the block exits and a NullPointerException naming that
 * id's resource is thrown.
 */
package com.ads.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.batterycharging.artcharginganimation.chargermaster.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class LoadingNativeMediumBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;

    public LoadingNativeMediumBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingNativeMediumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingNativeMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params while attaching is deferred; attachToParent true
        // then calls addView on it, so it must be non-null.
        View view = inflater.inflate(R.layout.loading_native_medium, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LoadingNativeMediumBinding bind(@NonNull View view) {

        int id;
        // Each failed lookup records the missing view id and leaves the block
        missingId:
        {

            // Order matters for error reporting: with both ad_choices_container_load and
            // native_ad_title absent, only ad_choices_container_load is named.
            if (((LinearLayout) ViewExtensions.findView(R.id.ad_choices_container_load, view)) == null) {
                id = R.id.ad_choices_container_load;
                break missingId;
            }

            if (((ImageView) ViewExtensions.findView(R.id.native_ad_icon_load, view)) == null) {
                id = R.id.native_ad_icon_load;
                break missingId;
            }

            if (((TextView) ViewExtensions.findView(R.id.native_ad_sponsored_label_load, view)) == null) {
                id = R.id.native_ad_sponsored_label_load;
                break missingId;
            }

            if (((TextView) ViewExtensions.findView(R.id.native_ad_title, view)) == null) {
                id = R.id.native_ad_title;
                break missingId;
            }

            // The cast comes after all four checks, so a wrong root class throws
            // ClassCastException only once every id is present.
            ShimmerFrameLayout rootView = (ShimmerFrameLayout) view;

            return new LoadingNativeMediumBinding(rootView);
        }
        // getResourceName turns the integer id into its package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates or binds the load_native_fan layout and exposes its ShimmerFrameLayout root. bind looks
 * up four required ids in a fixed order (ad_choices_container_load, native_ad_icon_load,
 * native_ad_sponsored_label_load, native_ad_title) and discards what it finds, so the binding
 * holds nothing but the root. When a lookup returns null, the block is left and that id's resource
 * name is thrown in a NullPointerException.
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

public final class LoadNativeFanBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;

    public LoadNativeFanBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadNativeFanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadNativeFanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching gives the root correct layout params; attaching is
        // done by hand below and fails on a null parent.
        View view = inflater.inflate(R.layout.load_native_fan, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LoadNativeFanBinding bind(@NonNull View view) {

        int id;
        // Each failed lookup records the missing view id and leaves the block
        missingId:
        {

            // Each cast only checks the class of a found view; a null result passes the cast and
            // is caught by the comparison.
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

            // Casting after every check means id errors take priority over a wrong root type. For
            // example, a layout missing native_ad_icon_load stops at the second check, and the
            // root is never cast.
            ShimmerFrameLayout rootView = (ShimmerFrameLayout) view;

            return new LoadNativeFanBinding(rootView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates or binds the load_fb_native layout and wraps its ShimmerFrameLayout root. bind requires
 * four child ids, checked in this order: ad_choices_container_load, native_ad_icon_load,
 * native_ad_sponsored_label_load and native_ad_title. The lookups prove only presence; their
 * results are dropped, and the binding keeps just the root. The first id whose lookup returns null
 * is reported by resource name in a NullPointerException.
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

public final class LoadFbNativeBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;

    public LoadFbNativeBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadFbNativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadFbNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the attach step below needs a non-null parent
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.load_fb_native, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LoadFbNativeBinding bind(@NonNull View view) {

        int id;
        // Each failed lookup records the missing view id and leaves the block
        missingId:
        {

            // A view found under this id whose class does not match the cast throws
            // ClassCastException, not the missing-id error.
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

            // The root is cast only after all four ids are found, so a layout lacking
            // native_ad_title is reported as missing that id even if its root is not a
            // ShimmerFrameLayout.
            ShimmerFrameLayout rootView = (ShimmerFrameLayout) view;

            return new LoadFbNativeBinding(rootView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

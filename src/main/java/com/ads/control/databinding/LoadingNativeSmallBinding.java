/*
 * Inflates or binds the loading_native_small layout, wrapping its ShimmerFrameLayout root. Before
 * building the binding, bind requires ad_choices_container_load, native_ad_icon_load,
 * native_ad_sponsored_label_load and native_ad_title to be found, in that order, and then throws
 * their references away. A null lookup exits the labelled block, and the id is reported by
 * resource name inside a NullPointerException.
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

public final class LoadingNativeSmallBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;

    public LoadingNativeSmallBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingNativeSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingNativeSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params without attaching; the explicit addView below depends on
        // a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.loading_native_small, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LoadingNativeSmallBinding bind(@NonNull View view) {

        int id;
        // Each failed lookup records the missing view id and leaves the block
        missingId:
        {

            // Casting a null lookup result is allowed, so these casts fail only when a found view
            // has the wrong class.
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

            // The root is cast only after the four checks succeed, so an id error always comes
            // before a root-type error.
            ShimmerFrameLayout rootView = (ShimmerFrameLayout) view;

            return new LoadingNativeSmallBinding(rootView);
        }
        // Example: a layout lacking native_ad_title passes three checks, sets id at the fourth,
        // and the message ends in id/native_ad_title.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

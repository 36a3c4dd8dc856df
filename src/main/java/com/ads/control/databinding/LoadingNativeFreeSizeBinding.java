/*
 * Inflates or binds the loading_native_free_size layout, a ShimmerFrameLayout root that must
 * contain eight child ids before a binding is built. Of the lookups, only imageView2 is kept, as a
 * plain View field beside the root; the rest are checked for presence and dropped. Checks run in a
 * fixed order, and the first null lookup ends the block, so that id's resource name goes into the
 * thrown NullPointerException.
 */
package com.ads.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.batterycharging.artcharginganimation.chargermaster.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class LoadingNativeFreeSizeBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;

    /**
     * Holds the view found under imageView2; bind passes it to the constructor only after a
     * non-null lookup.
     */
    public final View imageView2;

    public LoadingNativeFreeSizeBinding(ShimmerFrameLayout rootView, View imageView2) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingNativeFreeSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingNativeFreeSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; with attachToParent true, the view is added by
        // hand and the parent must not be null.
        View view = inflater.inflate(R.layout.loading_native_free_size, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LoadingNativeFreeSizeBinding bind(@NonNull View view) {

        int id;
        // Each failed lookup records the missing view id and leaves the block
        missingId:
        {

            if (((LinearLayout) ViewExtensions.findView(R.id.ad_choices_container_load, view)) == null) {
                id = R.id.ad_choices_container_load;
                break missingId;
            }

            if (((Button) ViewExtensions.findView(R.id.button2, view)) == null) {
                id = R.id.button2;
                break missingId;
            }

            // Unlike the other lookups, this one is kept and not cast, so any View class satisfies
            // it.
            View imageView2 = ViewExtensions.findView(R.id.imageView2, view);
            if (imageView2 == null) {
                id = R.id.imageView2;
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

            // Example: if every id before relativeLayout is found but relativeLayout and
            // relativeLayout2 are both absent, only relativeLayout is named, because the first
            // break leaves the block.
            if (((RelativeLayout) ViewExtensions.findView(R.id.relativeLayout, view)) == null) {
                id = R.id.relativeLayout;
                break missingId;
            }

            if (((RelativeLayout) ViewExtensions.findView(R.id.relativeLayout2, view)) == null) {
                id = R.id.relativeLayout2;
                break missingId;
            }

            // The root is cast last, after all eight ids are confirmed, so a root of the wrong
            // class surfaces only when no id is missing.
            ShimmerFrameLayout rootView = (ShimmerFrameLayout) view;

            return new LoadingNativeFreeSizeBinding(rootView, imageView2);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

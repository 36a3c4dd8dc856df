/*
 * Wraps the load_fb_banner layout, whose root is a ShimmerFrameLayout, so callers can inflate it
 * or bind an existing view and reach that root through getRoot. Both inflate overloads end in
 * bind, which checks only for null and casts; no child views are looked up.
 */
package com.ads.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.batterycharging.artcharginganimation.chargermaster.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LoadFbBannerBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;

    public LoadFbBannerBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadFbBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadFbBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is a separate step, so passing
        // attachToParent true requires a non-null parent.
        View view = inflater.inflate(R.layout.load_fb_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LoadFbBannerBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class fails here with ClassCastException.
        ShimmerFrameLayout rootView = (ShimmerFrameLayout) view;
        return new LoadFbBannerBinding(rootView);
    }
}

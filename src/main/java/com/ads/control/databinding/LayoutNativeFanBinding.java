/*
 * Wraps the layout_native_fan layout, keeping its LinearLayout root and the fl_adplaceholder
 * FrameLayout as adPlaceholder. Both inflate overloads funnel into bind. bind fails with a
 * NullPointerException naming fl_adplaceholder when that view is not found.
 */
package com.ads.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class LayoutNativeFanBinding implements ViewBinding {

    @NonNull
    public final FrameLayout adPlaceholder;

    @NonNull
    public final LinearLayout rootView;

    public LayoutNativeFanBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adPlaceholder) {
        this.rootView = rootView;
        this.adPlaceholder = adPlaceholder;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutNativeFanBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutNativeFanBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only provides layout params here; it is attached afterwards by addView, so
        // viewGroup must not be null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.layout_native_fan, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeFanBinding bind(@NonNull View view) {
        // One lookup decides the outcome: a null result goes straight to the exception below.
        FrameLayout adPlaceholder = (FrameLayout) ViewExtensions.findView(R.id.fl_adplaceholder, view);
        if (adPlaceholder != null) {
            // A root that is not a LinearLayout throws ClassCastException here.
            return new LayoutNativeFanBinding((LinearLayout) view, adPlaceholder);
        }
        // The message names fl_adplaceholder, the only view this binding needs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fl_adplaceholder)));
    }
}

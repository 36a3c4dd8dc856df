/*
 * Gives typed access to the custom_native_max_medium layout, keeping its FrameLayout root and the
 * adOptionsView FrameLayout. Both inflate overloads end in bind, which also accepts a root
 * inflated elsewhere. bind requires eight views under the root, checked in a fixed order. It
 * stores only adOptionsView and throws a NullPointerException naming the first id that is missing.
 */
package com.ads.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class CustomNativeMaxMediumBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adOptionsView;

    @NonNull
    public final FrameLayout rootView;

    public CustomNativeMaxMediumBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adOptionsView) {
        this.rootView = rootView;
        this.adOptionsView = adOptionsView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CustomNativeMaxMediumBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CustomNativeMaxMediumBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params. Attaching
        // is then done by addView, which needs a non-null viewGroup whenever attachToParent is
        // true.
        View root = layoutInflater.inflate(R.layout.custom_native_max_medium, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomNativeMaxMediumBinding bind(@NonNull View view) {
        // id holds the view being checked so a missing one can be named in the error
        int id = R.id.ad_advertiser;
        // The checks stop at the first miss. If linearLayout3 is absent, the first six checks
        // pass, id is left as R.id.linearLayout3, and the message names it. The views that are
        // only checked here are found but not kept.
        if (ViewExtensions.findView(id, view) != null) {
            id = R.id.ad_app_icon;
            if (ViewExtensions.findView(id, view) != null) {
                id = R.id.ad_body;
                if (ViewExtensions.findView(id, view) != null) {
                    id = R.id.ad_call_to_action;
                    if (ViewExtensions.findView(id, view) != null) {
                        id = R.id.ad_headline;
                        if (ViewExtensions.findView(id, view) != null) {
                            id = R.id.ad_options_view;
                            FrameLayout adOptionsView = (FrameLayout) ViewExtensions.findView(id, view);
                            if (adOptionsView != null) {
                                id = R.id.linearLayout3;
                                if (ViewExtensions.findView(id, view) != null) {
                                    id = R.id.textView3;
                                    if (ViewExtensions.findView(id, view) != null) {
                                        // The root is cast to FrameLayout, so a root of another
                                        // type throws ClassCastException after all eight checks
                                        // have passed.
                                        return new CustomNativeMaxMediumBinding((FrameLayout) view, adOptionsView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

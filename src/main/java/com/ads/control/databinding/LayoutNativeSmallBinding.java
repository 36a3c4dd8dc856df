/*
 * Wraps the layout_native_small layout, keeping its LinearLayout root and the fl_adplaceholder
 * FrameLayout as adPlaceholder. The inflate overloads pass the inflated root to bind, which can
 * also be called directly. bind throws a NullPointerException naming fl_adplaceholder when that
 * view is not found.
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

public final class LayoutNativeSmallBinding implements ViewBinding {

    @NonNull
    public final FrameLayout adPlaceholder;

    @NonNull
    public final LinearLayout rootView;

    public LayoutNativeSmallBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adPlaceholder) {
        this.rootView = rootView;
        this.adPlaceholder = adPlaceholder;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutNativeSmallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutNativeSmallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false lets the parent supply layout params without attaching the view. The
        // addView that follows needs a non-null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.layout_native_small, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeSmallBinding bind(@NonNull View view) {
        // This one lookup decides whether a binding is built or the exception below is thrown.
        FrameLayout adPlaceholder = (FrameLayout) ViewExtensions.findView(R.id.fl_adplaceholder, view);
        if (adPlaceholder != null) {
            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new LayoutNativeSmallBinding((LinearLayout) view, adPlaceholder);
        }
        // The message always names fl_adplaceholder, since no other id is checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fl_adplaceholder)));
    }
}

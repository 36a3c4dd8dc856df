/*
 * Wraps the layout_native_control layout, keeping its LinearLayout root and the FrameLayout with
 * id fl_adplaceholder as adPlaceholder. The inflate overloads end in bind, which needs that single
 * id. It throws a NullPointerException naming that id when the id is not found.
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

public final class LayoutNativeControlBinding implements ViewBinding {

    @NonNull
    public final FrameLayout adPlaceholder;

    @NonNull
    public final LinearLayout rootView;

    public LayoutNativeControlBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adPlaceholder) {
        this.rootView = rootView;
        this.adPlaceholder = adPlaceholder;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutNativeControlBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutNativeControlBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false lets the parent supply layout params; the later addView needs a
        // non-null viewGroup whenever attachToParent is true.
        View root = layoutInflater.inflate(R.layout.layout_native_control, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeControlBinding bind(@NonNull View view) {
        // fl_adplaceholder is the only id checked, so the id is written out directly here rather
        // than kept in a variable for the error message.
        FrameLayout adPlaceholder = (FrameLayout) ViewExtensions.findView(R.id.fl_adplaceholder, view);
        if (adPlaceholder != null) {
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new LayoutNativeControlBinding((LinearLayout) view, adPlaceholder);
        }
        // The message always names fl_adplaceholder, since it is the only id that can fail.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fl_adplaceholder)));
    }
}

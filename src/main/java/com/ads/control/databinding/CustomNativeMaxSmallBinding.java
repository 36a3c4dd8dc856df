/*
 * Gives typed access to the custom_native_max_small layout, keeping its FrameLayout root and the
 * adOptionsView FrameLayout. The inflate overloads inflate the layout and pass the root to bind,
 * which can also be called directly. bind requires six views, with no ad_advertiser among them. It
 * stores only adOptionsView and throws a NullPointerException naming the first id it does not
 * find.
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

public final class CustomNativeMaxSmallBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adOptionsView;

    @NonNull
    public final FrameLayout rootView;

    public CustomNativeMaxSmallBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adOptionsView) {
        this.rootView = rootView;
        this.adOptionsView = adOptionsView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CustomNativeMaxSmallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CustomNativeMaxSmallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false the parent only provides layout params. The view joins the
        // parent through addView, so viewGroup must not be null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.custom_native_max_small, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomNativeMaxSmallBinding bind(@NonNull View view) {
        // id holds the view being checked so a missing one can be named in the error
        int id = R.id.ad_app_icon;
        // A check runs only if the previous one succeeded. If ad_headline is missing, three checks
        // pass, id stays R.id.ad_headline, and that resource name ends up in the message.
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
                            id = R.id.linearLayout2;
                            if (ViewExtensions.findView(id, view) != null) {
                                // Reaching this point means all six ids were found; the root must
                                // still be a FrameLayout or the cast throws ClassCastException.
                                return new CustomNativeMaxSmallBinding((FrameLayout) view, adOptionsView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

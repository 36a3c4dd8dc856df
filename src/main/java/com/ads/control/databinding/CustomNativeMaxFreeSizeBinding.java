/*
 * Wraps the custom_native_max_free_size layout so callers get typed access to its FrameLayout root
 * and to the adMedia and adOptionsView FrameLayouts inside it. Both inflate overloads end in bind,
 * and bind can also be given a root that was inflated elsewhere. bind checks in a fixed order that
 * nine views are present under the root. It keeps only the two FrameLayouts and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class CustomNativeMaxFreeSizeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adMedia;

    @NonNull
    public final FrameLayout adOptionsView;

    @NonNull
    public final FrameLayout rootView;

    /**
     * Stores the three views exactly as given, without checking them; the presence checks are done
     * in bind, not here.
     */
    public CustomNativeMaxFreeSizeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adMedia, @NonNull FrameLayout adOptionsView) {
        this.rootView = rootView;
        this.adMedia = adMedia;
        this.adOptionsView = adOptionsView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CustomNativeMaxFreeSizeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CustomNativeMaxFreeSizeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attachToRoot false so LayoutInflater can still build layout
        // params from it without adding the view. When attachToParent is true the view is added by
        // hand just below, and that step needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.custom_native_max_free_size, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomNativeMaxFreeSizeBinding bind(@NonNull View view) {
        // id holds the view being checked so a missing one can be named in the error
        int id = R.id.ad_advertiser;
        // A check runs only after the one before it passes. For example, if ad_body is absent, the
        // first two checks pass, the third fails, id is left as R.id.ad_body, and the exception
        // names that id. The views checked only for presence are dropped once they are found.
        if (ViewExtensions.findView(id, view) != null) {
            id = R.id.ad_app_icon;
            if (ViewExtensions.findView(id, view) != null) {
                id = R.id.ad_body;
                if (ViewExtensions.findView(id, view) != null) {
                    id = R.id.ad_call_to_action;
                    if (ViewExtensions.findView(id, view) != null) {
                        id = R.id.ad_headline;
                        if (ViewExtensions.findView(id, view) != null) {
                            id = R.id.ad_media;
                            FrameLayout adMedia = (FrameLayout) ViewExtensions.findView(id, view);
                            if (adMedia != null) {
                                id = R.id.ad_options_view;
                                FrameLayout adOptionsView = (FrameLayout) ViewExtensions.findView(id, view);
                                if (adOptionsView != null) {
                                    id = R.id.linearLayout3;
                                    if (ViewExtensions.findView(id, view) != null) {
                                        id = R.id.textView3;
                                        if (ViewExtensions.findView(id, view) != null) {
                                            // The root itself is cast to FrameLayout, so a root of
                                            // any other type throws ClassCastException here even
                                            // when every child was found.
                                            return new CustomNativeMaxFreeSizeBinding((FrameLayout) view, adMedia, adOptionsView);
                                        }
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

/*
 * Wraps the dialog_prepair_loading_ads layout and exposes only its RelativeLayout root. The
 * inflate overloads inflate the layout and hand the root to bind. bind confirms that
 * loading_dialog_tv and spin_kit both exist before building the binding, but it keeps neither of
 * them.
 */
package com.ads.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class DialogPrepairLoadingAdsBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    public DialogPrepairLoadingAdsBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPrepairLoadingAdsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogPrepairLoadingAdsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens through addView, which
        // needs a non-null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.dialog_prepair_loading_ads, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrepairLoadingAdsBinding bind(@NonNull View view) {
        // id holds the view being checked so a missing one can be named in the error
        int id = R.id.loading_dialog_tv;
        // If loading_dialog_tv is absent, spin_kit is never checked and the exception names
        // loading_dialog_tv. If only spin_kit is absent, id has advanced to R.id.spin_kit and the
        // message names that.
        if (ViewExtensions.findView(id, view) != null) {
            id = R.id.spin_kit;
            if (ViewExtensions.findView(id, view) != null) {
                // Throws ClassCastException if the root is not a RelativeLayout.
                return new DialogPrepairLoadingAdsBinding((RelativeLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

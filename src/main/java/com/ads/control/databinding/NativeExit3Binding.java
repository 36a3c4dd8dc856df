/*
 * Inflates or binds the native_exit3 layout around a NativeAdView root from Google Mobile Ads.
 * bind requires seven ids, checked in this order: ad_app_icon, ad_body, ad_call_to_action,
 * ad_headline, ad_unit_content, linearLayout and textAd; no MediaView is looked up. Found views
 * are cast to confirm their class and then discarded, leaving the root as the only field. A null
 * lookup breaks out, and that id is named in a NullPointerException.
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
import com.google.android.gms.ads.nativead.NativeAdView;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class NativeExit3Binding implements ViewBinding {
    public final NativeAdView rootView;

    public NativeExit3Binding(NativeAdView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeExit3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeExit3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only; with attachToParent true, the view is added
        // separately and the parent must be non-null.
        View view = inflater.inflate(R.layout.native_exit3, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NativeExit3Binding bind(@NonNull View view) {

        int id;
        // Each failed lookup records the missing view id and leaves the block
        missingId:
        {

            if (((ImageView) ViewExtensions.findView(R.id.ad_app_icon, view)) == null) {
                id = R.id.ad_app_icon;
                break missingId;
            }

            if (((TextView) ViewExtensions.findView(R.id.ad_body, view)) == null) {
                id = R.id.ad_body;
                break missingId;
            }

            // The call-to-action view must be a Button; any other class under this id throws
            // ClassCastException before later ids are checked.
            if (((Button) ViewExtensions.findView(R.id.ad_call_to_action, view)) == null) {
                id = R.id.ad_call_to_action;
                break missingId;
            }

            if (((TextView) ViewExtensions.findView(R.id.ad_headline, view)) == null) {
                id = R.id.ad_headline;
                break missingId;
            }

            if (((RelativeLayout) ViewExtensions.findView(R.id.ad_unit_content, view)) == null) {
                id = R.id.ad_unit_content;
                break missingId;
            }

            if (((LinearLayout) ViewExtensions.findView(R.id.linearLayout, view)) == null) {
                id = R.id.linearLayout;
                break missingId;
            }

            if (((TextView) ViewExtensions.findView(R.id.textAd, view)) == null) {
                id = R.id.textAd;
                break missingId;
            }

            // The root is cast only after all seven ids pass, so ClassCastException for a
            // non-NativeAdView root appears only when no id is missing.
            return new NativeExit3Binding((NativeAdView) view);
        }
        // For a layout missing ad_headline, the first three checks pass and the message ends in
        // id/ad_headline.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

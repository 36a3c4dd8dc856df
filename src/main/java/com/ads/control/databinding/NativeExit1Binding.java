/*
 * Inflates or binds the native_exit1 layout, whose root is a Google Mobile Ads NativeAdView. bind
 * verifies eight child ids in order: ad_app_icon, ad_body, ad_call_to_action, ad_headline,
 * ad_media, ad_unit_content, linearLayout and textAd. Each result is cast to its expected widget
 * class and then dropped, so the binding carries only the root. The first lookup that returns null
 * ends the checks, and its id's resource name is thrown in a NullPointerException.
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class NativeExit1Binding implements ViewBinding {
    public final NativeAdView rootView;

    public NativeExit1Binding(NativeAdView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeExit1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeExit1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Only layout params come from the parent here; a true attachToParent then adds the view
        // by hand and requires a non-null parent.
        View view = inflater.inflate(R.layout.native_exit1, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NativeExit1Binding bind(@NonNull View view) {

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

            if (((Button) ViewExtensions.findView(R.id.ad_call_to_action, view)) == null) {
                id = R.id.ad_call_to_action;
                break missingId;
            }

            if (((TextView) ViewExtensions.findView(R.id.ad_headline, view)) == null) {
                id = R.id.ad_headline;
                break missingId;
            }

            // ad_media is expected as the native-ad MediaView class; a view of another class under
            // this id throws ClassCastException.
            if (((MediaView) ViewExtensions.findView(R.id.ad_media, view)) == null) {
                id = R.id.ad_media;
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

            // The cast to NativeAdView is done inline after all eight checks, so a root of another
            // type first passes the id checks and then throws ClassCastException.
            return new NativeExit1Binding((NativeAdView) view);
        }
        // Example: if only textAd is absent, the first seven checks pass and the message names the
        // textAd resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

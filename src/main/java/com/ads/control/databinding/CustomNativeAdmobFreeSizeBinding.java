/*
 * Checks the custom_native_admob_free_size layout and wraps its root, which must be a
 * NativeAdView. bind looks up eight required children in a fixed order, from ad_advertiser to
 * textView3, and throws on the first missing one. The children are only checked, and the binding
 * keeps just the root.
 */
package com.ads.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.batterycharging.artcharginganimation.chargermaster.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class CustomNativeAdmobFreeSizeBinding implements ViewBinding {
  public final NativeAdView root;

  public CustomNativeAdmobFreeSizeBinding(NativeAdView root) {
    this.root = root;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CustomNativeAdmobFreeSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CustomNativeAdmobFreeSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; the manual addView then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_native_admob_free_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CustomNativeAdmobFreeSizeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the throw can name the view that was missing; for example,
    // if ad_media is absent the message names ad_media, and linearLayout3 and textView3 are never
    // looked up.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = (TextView) ViewExtensions.findChildView(R.id.ad_advertiser, rootView);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = (ImageView) ViewExtensions.findChildView(R.id.ad_app_icon, rootView);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewExtensions.findChildView(R.id.ad_body, rootView);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = (Button) ViewExtensions.findChildView(R.id.ad_call_to_action, rootView);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewExtensions.findChildView(R.id.ad_headline, rootView);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = (MediaView) ViewExtensions.findChildView(R.id.ad_media, rootView);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewExtensions.findChildView(R.id.linearLayout3, rootView);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView4 = (TextView) ViewExtensions.findChildView(R.id.textView3, rootView);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the cast throws ClassCastException if the root is
      // not a NativeAdView.
      return new CustomNativeAdmobFreeSizeBinding((NativeAdView) rootView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

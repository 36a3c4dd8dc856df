/*
 * Wraps an inflated native-ad layout whose root is a NativeAdView, after confirming that seven
 * required child views exist, including an app icon and a btnNext button. The two inflate
 * overloads both hand the new view to bind. bind tries the IDs in a fixed order and stops at the
 * first one it cannot find. On success the binding keeps only the root.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.batterycharging.artcharginganimation.chargermaster.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import views.ViewExtensions;

public final class LayoutNativeFullScreenOnbMetaBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; child views are not stored as fields.
   */
  @NonNull
  public final NativeAdView rootView;

  public LayoutNativeFullScreenOnbMetaBinding(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeFullScreenOnbMetaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come from the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeFullScreenOnbMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself; the optional
    // attach happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_full_screen_onb_meta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeFullScreenOnbMetaBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported.
    int id;
    // Any lookup that returns null breaks out of this block with id left at the missing view's ID.
    missingId: {
      id = R.id.ad_app_icon;
      AppCompatImageView adAppIcon = (AppCompatImageView) ViewExtensions.findChildViewById(id, rootView);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      // Typed as TextView rather than AppCompatTextView, so any TextView subclass in the layout
      // passes this cast.
      TextView adBody = (TextView) ViewExtensions.findChildViewById(id, rootView);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = (AppCompatButton) ViewExtensions.findChildViewById(id, rootView);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewExtensions.findChildViewById(id, rootView);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = (MediaView) ViewExtensions.findChildViewById(id, rootView);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = (AppCompatButton) ViewExtensions.findChildViewById(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      // The root is cast here, before txtAds is looked up, so a root of the wrong type fails with
      // ClassCastException ahead of the txtAds check.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.txtAds;
      AppCompatTextView txtAds = (AppCompatTextView) ViewExtensions.findChildViewById(id, rootView);
      if (txtAds == null) {
        break missingId;
      }

      return new LayoutNativeFullScreenOnbMetaBinding(adView);
    }
    // For example, if ad_app_icon is absent the very first lookup fails, and the thrown message
    // carries the full resource name ending in id/ad_app_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

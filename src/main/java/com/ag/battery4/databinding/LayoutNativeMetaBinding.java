/*
 * Wraps the inflated layout_native_meta ad layout rooted at a NativeAdView, after checking nine
 * required children. These include an advertiser label, a media view and two ConstraintLayouts,
 * constraintLayout3 and ctlHeader. Both inflate overloads pass the new view to bind. bind checks
 * the IDs in a fixed order, and any null result sends it to the error path. Only the root is kept
 * in the returned binding.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.batterycharging.artcharginganimation.chargermaster.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import views.ViewExtensions;

public final class LayoutNativeMetaBinding implements ViewBinding {
  /**
   * The NativeAdView root, returned by getRoot; no child view fields exist.
   */
  @NonNull
  public final NativeAdView rootView;

  public LayoutNativeMetaBinding(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeMetaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container shapes the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; attaching, if requested, is done on
    // the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_meta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeMetaBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported.
    int id;
    // Each failed lookup exits this block with id still set to the ID that was not found.
    missingId: {
      id = R.id.ad_advertiser;
      // ad_advertiser is checked first, so if several views are absent it is the one reported
      // whenever it is among them.
      AppCompatTextView adAdvertiser = (AppCompatTextView) ViewExtensions.findChildViewById(id, rootView);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      AppCompatImageView adAppIcon = (AppCompatImageView) ViewExtensions.findChildViewById(id, rootView);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      AppCompatTextView adBody = (AppCompatTextView) ViewExtensions.findChildViewById(id, rootView);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = (AppCompatButton) ViewExtensions.findChildViewById(id, rootView);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      AppCompatTextView adHeadline = (AppCompatTextView) ViewExtensions.findChildViewById(id, rootView);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = (MediaView) ViewExtensions.findChildViewById(id, rootView);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      // constraintLayout3 and ctlHeader below must both be ConstraintLayouts, or their casts throw
      // ClassCastException.
      ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewExtensions.findChildViewById(id, rootView);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.ctlHeader;
      ConstraintLayout ctlHeader = (ConstraintLayout) ViewExtensions.findChildViewById(id, rootView);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.tvAd;
      AppCompatTextView tvAd = (AppCompatTextView) ViewExtensions.findChildViewById(id, rootView);
      if (tvAd == null) {
        break missingId;
      }

      // The root cast runs last, only after all nine lookups succeed.
      return new LayoutNativeMetaBinding((NativeAdView) rootView);
    }
    // If only tvAd is absent, eight lookups succeed and the message ends in id/tvAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated layout_native_home_new ad layout rooted at a NativeAdView, after checking the
 * same six child IDs as the home-3 binding. These are an icon, body, call-to-action, headline,
 * media and tvAd. Both inflate overloads delegate to bind. bind throws on the first absent ID and
 * otherwise keeps only the root.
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
import androidx.viewbinding.ViewBinding;

import com.batterycharging.artcharginganimation.chargermaster.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import views.ViewExtensions;

public final class LayoutNativeHomeNewBinding implements ViewBinding {
  /**
   * The NativeAdView root, exposed through getRoot; children are not stored.
   */
  @NonNull
  public final NativeAdView rootView;

  public LayoutNativeHomeNewBinding(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root; the manual addView below runs only
    // when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeHomeNewBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out with id still holding the missing view's ID.
    missingId: {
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
      // ad_media must be a MediaView, or this cast throws ClassCastException instead of the
      // missing-view exception.
      MediaView adMedia = (MediaView) ViewExtensions.findChildViewById(id, rootView);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.tvAd;
      AppCompatTextView tvAd = (AppCompatTextView) ViewExtensions.findChildViewById(id, rootView);
      if (tvAd == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded.
      return new LayoutNativeHomeNewBinding((NativeAdView) rootView);
    }
    // If ad_headline were absent, the first three lookups succeed and the message ends in
    // id/ad_headline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

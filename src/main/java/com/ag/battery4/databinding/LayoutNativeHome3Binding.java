/*
 * Wraps the inflated layout_native_home_3 ad layout, whose root must be a NativeAdView, once six
 * required child views have been confirmed. These are an app icon, body, call-to-action button,
 * headline, media view and tvAd. Both inflate overloads delegate to bind. bind throws on the first
 * ID it cannot find and otherwise keeps only the root.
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

public final class LayoutNativeHome3Binding implements ViewBinding {
  /**
   * The NativeAdView root; getRoot returns it and no child views are kept.
   */
  @NonNull
  public final NativeAdView rootView;

  public LayoutNativeHome3Binding(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeHome3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, because attachToRoot is false; attaching, when
    // requested, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_home_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeHome3Binding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported.
    int id;
    // A null result from any lookup breaks out of this block with id still naming the view that
    // was sought.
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
      MediaView adMedia = (MediaView) ViewExtensions.findChildViewById(id, rootView);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.tvAd;
      AppCompatTextView tvAd = (AppCompatTextView) ViewExtensions.findChildViewById(id, rootView);
      if (tvAd == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a wrong root type shows up as
      // ClassCastException only when no child is absent.
      return new LayoutNativeHome3Binding((NativeAdView) rootView);
    }
    // If tvAd is the only absent view, five lookups succeed first and the message names the
    // resource ending in id/tvAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated full-screen native-ad layout rooted at a NativeAdView, after checking for six
 * required children, among them btnSkip and txtAds. Both inflate overloads delegate to bind. bind
 * looks up the children in a fixed order and returns a binding holding only the root. If any
 * lookup comes back null, it throws, naming that view's resource.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.batterycharging.artcharginganimation.chargermaster.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import views.ViewExtensions;

public final class LayoutNativeFullScreenOnbSplashBinding implements ViewBinding {
  /**
   * The NativeAdView root, also returned by getRoot; it is the binding's only stored view.
   */
  @NonNull
  public final NativeAdView rootView;

  public LayoutNativeFullScreenOnbSplashBinding(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeFullScreenOnbSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflater has no container to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeFullScreenOnbSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; if attachToParent is true the
    // root is added manually, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_native_full_screen_onb_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeFullScreenOnbSplashBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported.
    int id;
    // Breaking out of this label leaves id at the first ID that was not found, which the code
    // after the block reports.
    missingId: {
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

      id = R.id.btnSkip;
      // btnSkip is cast to AppCompatTextView, so in the layout it must be a text view of that
      // type, not a button.
      AppCompatTextView btnSkip = (AppCompatTextView) ViewExtensions.findChildViewById(id, rootView);
      if (btnSkip == null) {
        break missingId;
      }

      // Cast before the txtAds lookup, so a non-NativeAdView root throws ClassCastException before
      // txtAds is ever checked.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.txtAds;
      AppCompatTextView txtAds = (AppCompatTextView) ViewExtensions.findChildViewById(id, rootView);
      if (txtAds == null) {
        break missingId;
      }

      return new LayoutNativeFullScreenOnbSplashBinding(adView);
    }
    // If, say, ad_media is absent, id still equals R.id.ad_media here and the message ends in
    // id/ad_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

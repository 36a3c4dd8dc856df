/*
 * Wraps an inflated full-screen native-ad layout whose root is a NativeAdView, after checking that
 * six required child views are present. Both inflate overloads end in bind. bind looks up each
 * child by resource ID in a fixed order. It then either returns a binding that holds only the
 * root, or throws an exception naming the first ID it could not find.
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

public final class LayoutNativeFullScreenOnbBinding implements ViewBinding {
  /**
   * The layout's root and the value getRoot returns; it is the only view this binding keeps.
   */
  @NonNull
  public final NativeAdView rootView;

  public LayoutNativeFullScreenOnbBinding(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeFullScreenOnbBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeFullScreenOnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root rather than the parent;
    // when attachToParent is true the root is added by hand just below, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_native_full_screen_onb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeFullScreenOnbBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that was being searched for.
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

      // This cast runs before tvSkip and txtAds are checked, so a root that is not a NativeAdView
      // throws ClassCastException even if those two children are absent.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = (AppCompatTextView) ViewExtensions.findChildViewById(id, rootView);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.txtAds;
      AppCompatTextView txtAds = (AppCompatTextView) ViewExtensions.findChildViewById(id, rootView);
      if (txtAds == null) {
        break missingId;
      }

      return new LayoutNativeFullScreenOnbBinding(adView);
    }
    // getResourceName turns the integer ID into a full resource name; if ad_call_to_action was the
    // first absent view, id still holds R.id.ad_call_to_action and the message ends in
    // id/ad_call_to_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

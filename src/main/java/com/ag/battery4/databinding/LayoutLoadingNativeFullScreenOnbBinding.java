/*
 * Binds the loading layout shown for a full-screen native ad, whose root is a ShimmerFrameLayout.
 * bind requires ad_body, ad_call_to_action, ad_headline, ad_media and txtAds to be present. It
 * then returns a binding that keeps only the root. The shimmerLayout field is the root itself, not
 * a separate child.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.batterycharging.artcharginganimation.chargermaster.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

// mục tiêu layout loading ads màn onboard
public final class LayoutLoadingNativeFullScreenOnbBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind sets both fields from the single cast root.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public LayoutLoadingNativeFullScreenOnbBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingNativeFullScreenOnbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingNativeFullScreenOnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater derive layout params from the
    // parent without adding the view. Adding happens on the next lines only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_loading_native_full_screen_onb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingNativeFullScreenOnbBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control leaves this labeled block for the throw, and id names the view
    // that was missing.
    missingId: {
      id = R.id.ad_body;
      TextView adBody = (TextView) ViewExtensions.findChildViewById(R.id.ad_body, rootView);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction =
          (AppCompatButton) ViewExtensions.findChildViewById(R.id.ad_call_to_action, rootView);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewExtensions.findChildViewById(R.id.ad_headline, rootView);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = (MediaView) ViewExtensions.findChildViewById(R.id.ad_media, rootView);
      if (adMedia == null) {
        break missingId;
      }

      // No lookup is done here because shimmerLayout is the root cast directly. A root of another
      // type therefore throws ClassCastException before txtAds is checked.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.txtAds;
      TextView txtAds = (TextView) ViewExtensions.findChildViewById(R.id.txtAds, rootView);
      if (txtAds == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new LayoutLoadingNativeFullScreenOnbBinding((ShimmerFrameLayout) rootView,
          shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

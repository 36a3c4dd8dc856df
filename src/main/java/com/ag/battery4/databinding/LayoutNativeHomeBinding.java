/*
 * Wraps the inflated layout_native_home ad layout rooted at a NativeAdView, after checking six
 * required children. Among them is a ConstraintLayout named ctlContent; no MediaView is checked.
 * Both inflate overloads pass the new view to bind. bind checks the IDs in a fixed order and
 * throws, naming the first absent one. Otherwise it returns a binding that keeps only the root.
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
import com.google.android.gms.ads.nativead.NativeAdView;

import views.ViewExtensions;

public final class LayoutNativeHomeBinding implements ViewBinding {
  /**
   * The NativeAdView root, returned by getRoot; it is the only view field.
   */
  @NonNull
  public final NativeAdView rootView;

  public LayoutNativeHomeBinding(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned; if attachToParent is true
    // it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.layout_native_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeHomeBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported.
    int id;
    // Any null lookup exits this block with id set to the ID that failed.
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

      id = R.id.ctlContent;
      // ctlContent must be a ConstraintLayout in the layout, or this cast throws
      // ClassCastException.
      ConstraintLayout ctlContent = (ConstraintLayout) ViewExtensions.findChildViewById(id, rootView);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.tvAd;
      AppCompatTextView tvAd = (AppCompatTextView) ViewExtensions.findChildViewById(id, rootView);
      if (tvAd == null) {
        break missingId;
      }

      // The root cast happens last, after all six lookups succeed.
      return new LayoutNativeHomeBinding((NativeAdView) rootView);
    }
    // For example, an absent ctlContent leaves id at R.id.ctlContent and the message ends in
    // id/ctlContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

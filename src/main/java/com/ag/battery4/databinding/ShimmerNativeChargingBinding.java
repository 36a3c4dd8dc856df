/*
 * Wraps the inflated shimmer_native_charging layout, whose root must be a ShimmerFrameLayout,
 * after checking eight required children. These include a media view, ctlContent and a CardView
 * named cvAppIcon. Both inflate overloads delegate to bind. bind returns a binding whose two
 * fields refer to the root, or throws naming the first absent ID.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.batterycharging.artcharginganimation.chargermaster.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

import views.ViewExtensions;

public final class ShimmerNativeChargingBinding implements ViewBinding {
  /**
   * The ShimmerFrameLayout root, returned by getRoot.
   */
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Holds a ShimmerFrameLayout exposed to callers separately from rootView.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  /**
   * The two arguments are stored as given; nothing here checks that they refer to the same view.
   */
  public ShimmerNativeChargingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.shimmerContainerNative = shimmerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNativeChargingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNativeChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; when attachToParent is true it is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_native_charging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNativeChargingBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported.
    int id;
    // Any null lookup leaves this block with id still set to the ID being sought.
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

      id = R.id.ctlContent;
      ConstraintLayout ctlContent = (ConstraintLayout) ViewExtensions.findChildViewById(id, rootView);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.cvAppIcon;
      // cvAppIcon must be a CardView, or this cast throws ClassCastException.
      CardView cvAppIcon = (CardView) ViewExtensions.findChildViewById(id, rootView);
      if (cvAppIcon == null) {
        break missingId;
      }

      // The root is cast before tvAd is looked up, so a root that is not a ShimmerFrameLayout
      // fails with ClassCastException even when tvAd is absent.
      ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

      id = R.id.tvAd;
      AppCompatTextView tvAd = (AppCompatTextView) ViewExtensions.findChildViewById(id, rootView);
      if (tvAd == null) {
        break missingId;
      }

      // Both constructor arguments are the root view, so rootView and shimmerContainerNative are identical.
      return new ShimmerNativeChargingBinding((ShimmerFrameLayout) rootView, shimmerView);
    }
    // For example, an absent cvAppIcon leaves id at R.id.cvAppIcon after six successful lookups,
    // and the message ends in id/cvAppIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

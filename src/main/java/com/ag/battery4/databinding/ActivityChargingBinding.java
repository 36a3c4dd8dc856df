/*
 * Binds the activity_charging layout, which holds a native ad frame, charging and close images, a
 * RippleBackground, a nested shimmer placeholder and a current-charging label. bind resolves each
 * child by ID in a fixed order and wraps the shimmer placeholder in its own
 * ShimmerNativeChargingBinding. It also requires a start-charging label that it does not keep.
 * Both inflate overloads end in bind, so a binding created either way has passed the same checks.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ag.battery4.utils.view.RippleBackground;
import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class ActivityChargingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final AppCompatImageView imgCharging;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RippleBackground rippleBackground;

  /**
   * Holds a nested binding rather than a raw view. Its root is the child found under
   * R.id.shimmerAd in this layout.
   */
  @NonNull
  public final ShimmerNativeChargingBinding shimmerAd;

  @NonNull
  public final AppCompatTextView tvCurrentCharging;

  public ActivityChargingBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout flNativeAd, @NonNull AppCompatImageView imgCharging,
      @NonNull AppCompatImageView imgClose, @NonNull RippleBackground rippleBackground,
      @NonNull ShimmerNativeChargingBinding shimmerAd,
      @NonNull AppCompatTextView tvCurrentCharging) {
    this.root = root;
    this.flNativeAd = flNativeAd;
    this.imgCharging = imgCharging;
    this.imgClose = imgClose;
    this.rippleBackground = rippleBackground;
    this.shimmerAd = shimmerAd;
    this.tvCurrentCharging = tvCurrentCharging;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false and attaches separately. The parent still supplies layout parameters,
    // and the root is added at most once.
    View root = inflater.inflate(R.layout.activity_charging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.flNativeAd;
      FrameLayout flNativeAd = (FrameLayout) ViewExtensions.findChildView(id, rootView);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.imgCharging;
      AppCompatImageView imgCharging =
          (AppCompatImageView) ViewExtensions.findChildView(id, rootView);
      if (imgCharging == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = (AppCompatImageView) ViewExtensions.findChildView(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      // The root is cast after the first three lookups. A wrong root type is reported only if
      // flNativeAd, imgCharging and imgClose are all present.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rippleBackground;
      RippleBackground rippleBackground =
          (RippleBackground) ViewExtensions.findChildView(id, rootView);
      if (rippleBackground == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      // Fetched as a plain View because the included layout decides its type. The nested binding
      // then wraps this subtree.
      View shimmerAd = ViewExtensions.findChildView(id, rootView);
      if (shimmerAd == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives a null view.
      ShimmerNativeChargingBinding binding_shimmerAd = ShimmerNativeChargingBinding.bind(shimmerAd);

      id = R.id.tvCurrentCharging;
      AppCompatTextView tvCurrentCharging =
          (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvCurrentCharging == null) {
        break missingId;
      }

      // tvStartCharging must exist for bind to succeed, although the binding has no field for it.
      id = R.id.tvStartCharging;
      AppCompatTextView tvStartCharging =
          (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvStartCharging == null) {
        break missingId;
      }

      // Argument order must match the constructor. imgCharging and imgClose share a type, so
      // swapping them would compile unnoticed.
      return new ActivityChargingBinding(root, flNativeAd, imgCharging, imgClose, rippleBackground,
          binding_shimmerAd, tvCurrentCharging);
    }
    // Lookups stop at the first failure. If rippleBackground is missing, the message names it, and
    // shimmerAd and the labels are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

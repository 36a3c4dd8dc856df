/*
 * Binds the success screen layout to typed references for a continue button, a native ad frame and
 * a shimmer placeholder. inflate builds the tree, and bind checks five children in id-name order.
 * bind wraps the placeholder in its own nested binding before constructing the object. The
 * charging image and the ripple background are required by bind but not kept. A missing child is
 * reported by resource name in a NullPointerException.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ag.battery4.utils.view.RippleBackground;
import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

public final class FragmentSuccessfullyBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the view given to bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final FrameLayout flNativeAd;

  /**
   * Holds the nested binding for the placeholder rather than the placeholder view itself.
   */
  @NonNull
  public final ShimmerNativeChargingBinding shimmerAd;

  public FragmentSuccessfullyBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton btnContinue, @NonNull FrameLayout flNativeAd,
      @NonNull ShimmerNativeChargingBinding shimmerAd) {
    this.root = root;
    this.btnContinue = btnContinue;
    this.flNativeAd = flNativeAd;
    this.shimmerAd = shimmerAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller receives a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind always receives the layout's own root. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessfullyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      // Lookups follow id-name order. If btnContinue and shimmerAd are both missing, btnContinue
      // is the one reported.
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewExtensions.findView(R.id.btnContinue, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.flNativeAd;
      FrameLayout flNativeAd = ViewExtensions.findView(R.id.flNativeAd, rootView);
      if (flNativeAd == null) {
        break missingId;
      }

      // The charging image and ripple background must exist for bind to succeed, even though the
      // constructor takes neither.
      id = R.id.imgCharging;
      AppCompatImageView imgCharging = ViewExtensions.findView(R.id.imgCharging, rootView);
      if (imgCharging == null) {
        break missingId;
      }

      id = R.id.rippleBackground;
      RippleBackground rippleBackground = ViewExtensions.findView(R.id.rippleBackground, rootView);
      if (rippleBackground == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      View shimmerAd = ViewExtensions.findView(R.id.shimmerAd, rootView);
      if (shimmerAd == null) {
        break missingId;
      }
      // The found placeholder is handed to the nested binding's bind, and that result is what the
      // constructor receives.
      ShimmerNativeChargingBinding binding_shimmerAd = ShimmerNativeChargingBinding.bind(shimmerAd);

      // A top view that is not a ConstraintLayout throws ClassCastException here, after all five
      // lookups have succeeded.
      return new FragmentSuccessfullyBinding((ConstraintLayout) rootView, btnContinue, flNativeAd,
          binding_shimmerAd);
    }
    // Converts the id of the first missing view into its full resource name, such as
    // package:id/imgCharging, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

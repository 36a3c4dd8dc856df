/*
 * Binds activity_native_splash, whose root is a FrameLayout, and keeps only the native ad frame.
 * bind also requires a loading container, a shimmer placeholder and a loading label, and it runs a
 * nested bind on the placeholder. Both inflate overloads end in bind, so every instance has passed
 * these checks.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class ActivityNativeSplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * The only child exposed. The loading views are checked in bind but not stored.
   */
  @NonNull
  public final FrameLayout flNativeAd;

  public ActivityNativeSplashBinding(@NonNull FrameLayout root, @NonNull FrameLayout flNativeAd) {
    this.root = root;
    this.flNativeAd = flNativeAd;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNativeSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false and attaches separately. The parent still supplies layout parameters,
    // and the root is added at most once.
    View root = inflater.inflate(R.layout.activity_native_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeSplashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.flNativeAd;
      FrameLayout flNativeAd = (FrameLayout) ViewExtensions.findChildView(id, rootView);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = (RelativeLayout) ViewExtensions.findChildView(id, rootView);
      if (rlLoading == null) {
        break missingId;
      }

      // The placeholder is fetched as a plain View, because the nested binding class works on its
      // subtree.
      id = R.id.shimmerNativeAd;
      View shimmerNativeAd = ViewExtensions.findChildView(id, rootView);
      if (shimmerNativeAd == null) {
        break missingId;
      }
      // The nested binding's return value is not kept. The call still runs on the placeholder
      // subtree each time this binding is built.
      LayoutLoadingNativeFullScreenOnbBinding.bind(shimmerNativeAd);

      id = R.id.tvLoading;
      AppCompatTextView tvLoading = (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvLoading == null) {
        break missingId;
      }

      // Unlike the other activity bindings, the root is cast to FrameLayout. A layout with any
      // other root type throws ClassCastException here.
      return new ActivityNativeSplashBinding((FrameLayout) rootView, flNativeAd);
    }
    // The message names the first child whose lookup returned null, in the order flNativeAd,
    // rlLoading, shimmerNativeAd, tvLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

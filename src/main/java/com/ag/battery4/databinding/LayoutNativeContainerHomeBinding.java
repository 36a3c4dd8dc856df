/*
 * Wraps the layout_native_container_home layout, a LinearLayout root holding the flNativeAd
 * FrameLayout. bind requires flNativeAd and stores it alongside the root. inflate creates the tree
 * and hands it to bind.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class LayoutNativeContainerHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The child frame that bind finds under R.id.flNativeAd. A binding is never built without it.
   */
  @NonNull
  public final FrameLayout flNativeAd;

  public LayoutNativeContainerHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNativeAd) {
    this.rootView = rootView;
    this.flNativeAd = flNativeAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeContainerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeContainerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachToRoot stays false so the returned view is
    // the layout root. That root is then added to parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_native_container_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeContainerHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flNativeAd;
      FrameLayout flNativeAd =
          (FrameLayout) ViewExtensions.findChildViewById(R.id.flNativeAd, rootView);
      if (flNativeAd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutNativeContainerHomeBinding((LinearLayout) rootView, flNativeAd);
    }
    // Reached only when flNativeAd was not found, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

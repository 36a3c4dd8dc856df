/*
 * Binds the full-screen native ad layout, whose top view is a frame, to typed references. inflate
 * builds the tree, and bind looks up the shimmer placeholder, wraps it in its own nested binding
 * and returns the result. Only one child is looked up, so only its absence triggers the
 * missing-view exception.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

public final class FragmentNativeFulScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Refers to the very same object as root, because bind assigns both from the one cast of
   * rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutLoadingNativeFullScreenOnbBinding shimmerNativeAd;

  public FragmentNativeFulScreenBinding(@NonNull FrameLayout root, @NonNull FrameLayout container,
      @NonNull LayoutLoadingNativeFullScreenOnbBinding shimmerNativeAd) {
    this.root = root;
    this.container = container;
    this.shimmerNativeAd = shimmerNativeAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNativeFulScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeFulScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the frame itself. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_native_ful_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeFulScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException, not the missing-view error, if the layout's top view is not a
      // FrameLayout.
      FrameLayout container = (FrameLayout) rootView;
      id = R.id.shimmerNativeAd;
      View shimmerNativeAd = ViewExtensions.findView(R.id.shimmerNativeAd, rootView);
      if (shimmerNativeAd == null) {
        break missingId;
      }
      // The field keeps the nested binding built from the placeholder, not the raw placeholder
      // view.
      LayoutLoadingNativeFullScreenOnbBinding binding_shimmerNativeAd = LayoutLoadingNativeFullScreenOnbBinding.bind(shimmerNativeAd);

      return new FragmentNativeFulScreenBinding((FrameLayout) rootView, container,
          binding_shimmerNativeAd);
    }
    // Builds the message from the full resource name of the one id that can fail here,
    // shimmerNativeAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

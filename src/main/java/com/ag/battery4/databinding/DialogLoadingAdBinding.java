/*
 * Wraps the dialog_loading_ad layout and exposes only the root FrameLayout and the native ad
 * container flNativeAd. bind requires four children in order: the container, a progress bar, a
 * shimmer subtree and a download text. It throws with the resource name of the first missing one.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class DialogLoadingAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNativeAd;

  public DialogLoadingAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flNativeAd) {
    this.rootView = rootView;
    this.flNativeAd = flNativeAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the root is added by hand after
    // inflating.
    View root = inflater.inflate(R.layout.dialog_loading_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flNativeAd;
      FrameLayout flNativeAd = (FrameLayout) ViewExtensions.findViewById(id, rootView);
      if (flNativeAd == null) {
        break missingId;
      }

      // pbLoading and tvDownload are checked for presence only; neither is passed to the
      // constructor.
      id = R.id.pbLoading;
      ProgressBar pbLoading = (ProgressBar) ViewExtensions.findViewById(id, rootView);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      View shimmerAd = ViewExtensions.findViewById(id, rootView);
      if (shimmerAd == null) {
        break missingId;
      }
      // The nested ShimmerNativeDownloadBinding is created and then dropped, so the call matters
      // only for what that bind does or throws on the shimmer subtree.
      ShimmerNativeDownloadBinding.bind(shimmerAd);

      id = R.id.tvDownload;
      AppCompatTextView tvDownload = (AppCompatTextView) ViewExtensions.findViewById(id, rootView);
      if (tvDownload == null) {
        break missingId;
      }

      return new DialogLoadingAdBinding((FrameLayout) rootView, flNativeAd);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_exit layout: the root FrameLayout, cancel and exit buttons, and a FrameLayout
 * container for a native ad. inflate builds the tree and hands the root to bind. bind requires
 * five children, including a shimmer subtree and a description text, and throws naming the first
 * ID that is absent.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnExit;

  @NonNull
  public final FrameLayout flNativeAd;

  public DialogExitBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnExit, @NonNull FrameLayout flNativeAd) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.flNativeAd = flNativeAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only gives layout params. A true attachToParent then
    // adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = (AppCompatButton) ViewExtensions.findViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnExit;
      AppCompatButton btnExit = (AppCompatButton) ViewExtensions.findViewById(id, rootView);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.flNativeAd;
      FrameLayout flNativeAd = (FrameLayout) ViewExtensions.findViewById(id, rootView);
      if (flNativeAd == null) {
        break missingId;
      }

      // shimmerAd is looked up as a plain View because it is handed to another binding class
      // rather than stored.
      id = R.id.shimmerAd;
      View shimmerAd = ViewExtensions.findViewById(id, rootView);
      if (shimmerAd == null) {
        break missingId;
      }
      // The returned binding is discarded, so this call counts only for what
      // ShimmerNativeChargingBinding.bind does or throws for that subtree.
      ShimmerNativeChargingBinding.bind(shimmerAd);

      // tvDescription must exist but is not stored.
      id = R.id.tvDescription;
      AppCompatTextView tvDescription = (AppCompatTextView) ViewExtensions.findViewById(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      return new DialogExitBinding((FrameLayout) rootView, btnCancel, btnExit, flNativeAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

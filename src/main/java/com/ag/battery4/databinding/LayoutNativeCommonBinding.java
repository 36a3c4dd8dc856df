/*
 * Binds the layout_native_common native ad layout, rooted at a NativeAdView. bind checks seven
 * required children one after another, from ad_app_icon to tvAd, and raises an exception naming
 * the first one it cannot find. The resulting binding stores just the root, and the ad views are
 * reached through it. inflate inflates the layout and passes the root to bind.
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

import com.batterycharging.artcharginganimation.chargermaster.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

// layout chứa thông tin native ads
public final class LayoutNativeCommonBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  public LayoutNativeCommonBinding(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Keeping attachToRoot false ensures the returned
    // view is this layout's root, which is then added to parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_native_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeCommonBinding bind(@NonNull View rootView) {
    // Tracks which ID is being looked up, so the thrown message can name it.
    int id;
    // Each null result breaks out of this labeled block, skipping the return and reaching the
    // throw below.
    missingId: {
      id = R.id.ad_app_icon;
      AppCompatImageView adAppIcon =
          (AppCompatImageView) ViewExtensions.findChildViewById(R.id.ad_app_icon, rootView);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      AppCompatTextView adBody =
          (AppCompatTextView) ViewExtensions.findChildViewById(R.id.ad_body, rootView);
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
      AppCompatTextView adHeadline =
          (AppCompatTextView) ViewExtensions.findChildViewById(R.id.ad_headline, rootView);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = (MediaView) ViewExtensions.findChildViewById(R.id.ad_media, rootView);
      if (adMedia == null) {
        break missingId;
      }

      // For example, if every lookup up to ad_media succeeds and ctlContent is absent, the
      // exception reports ctlContent and tvAd is not looked up.
      id = R.id.ctlContent;
      ConstraintLayout ctlContent =
          (ConstraintLayout) ViewExtensions.findChildViewById(R.id.ctlContent, rootView);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.tvAd;
      AppCompatTextView tvAd =
          (AppCompatTextView) ViewExtensions.findChildViewById(R.id.tvAd, rootView);
      if (tvAd == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a NativeAdView.
      return new LayoutNativeCommonBinding((NativeAdView) rootView);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

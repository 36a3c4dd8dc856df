/*
 * Binds the layout_native_download native ad layout, which has a NativeAdView root. bind requires
 * six children: ad_app_icon, ad_body, ad_call_to_action, ad_headline, ctlContent and tvAd. Unlike
 * the other native ad bindings here, it does not look for ad_media. Only the root is stored, and
 * inflate creates the tree and delegates to bind.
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
import com.google.android.gms.ads.nativead.NativeAdView;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

// layout chứa thông tin native ads
public final class LayoutNativeDownloadBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  public LayoutNativeDownloadBinding(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the inflated root. A true attachToParent then
    // adds that root to parent.
    View root = inflater.inflate(R.layout.layout_native_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeDownloadBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the exception can name the first missing view.
    int id;
    // A null lookup breaks out of this labeled block straight to the throw, skipping the return.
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

      // After ad_headline, the next check is ctlContent. If ctlContent is absent, id is
      // R.id.ctlContent and the thrown message names it.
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
      return new LayoutNativeDownloadBinding((NativeAdView) rootView);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Checks the custom_native_admob_small layout and wraps its NativeAdView root. bind requires five
 * children, tested in this order: ad_app_icon, ad_body, ad_call_to_action, ad_headline and
 * linearLayout2. They are not stored, so the binding exposes only the root.
 */
package com.ads.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.batterycharging.artcharginganimation.chargermaster.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class CustomNativeAdmobSmallBinding implements ViewBinding {
  public final NativeAdView root;

  public CustomNativeAdmobSmallBinding(NativeAdView root) {
    this.root = root;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CustomNativeAdmobSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CustomNativeAdmobSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets inflate hand back the layout root instead of parent; a true
    // attachToParent then adds it by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_native_admob_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CustomNativeAdmobSmallBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into one exit: id still holds the id being
    // tested, so a missing ad_headline, say, is reported by name and linearLayout2 is skipped.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = (ImageView) ViewExtensions.findChildView(R.id.ad_app_icon, rootView);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewExtensions.findChildView(R.id.ad_body, rootView);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = (Button) ViewExtensions.findChildView(R.id.ad_call_to_action, rootView);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewExtensions.findChildView(R.id.ad_headline, rootView);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewExtensions.findChildView(R.id.linearLayout2, rootView);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root view is not a NativeAdView.
      return new CustomNativeAdmobSmallBinding((NativeAdView) rootView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

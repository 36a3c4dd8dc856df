/*
 * Checks the custom_native_admod_medium layout and wraps its NativeAdView root. bind requires
 * seven children in this order: ad_advertiser, ad_app_icon, ad_body, ad_call_to_action,
 * ad_headline, linearLayout3 and textView3. It throws for the first one not found. The found views
 * serve only as checks, and only the root is kept.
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

public final class CustomNativeAdmodMediumBinding implements ViewBinding {
  public final NativeAdView root;

  public CustomNativeAdmodMediumBinding(NativeAdView root) {
    this.root = root;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CustomNativeAdmodMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CustomNativeAdmodMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root rather than parent; the later
    // addView needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_native_admod_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CustomNativeAdmodMediumBinding bind(@NonNull View rootView) {
    int id;
    // The break jumps past the return with id still naming the failed lookup; for example, a
    // missing linearLayout3 produces a message with its resource name after the first five views
    // were found.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = (TextView) ViewExtensions.findChildView(R.id.ad_advertiser, rootView);
      if (adAdvertiser == null) {
        break missingId;
      }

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

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewExtensions.findChildView(R.id.linearLayout3, rootView);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView4 = (TextView) ViewExtensions.findChildView(R.id.textView3, rootView);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a NativeAdView.
      return new CustomNativeAdmodMediumBinding((NativeAdView) rootView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

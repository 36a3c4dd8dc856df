/*
 * Checks the custom_native_admod_medium2 layout and wraps its NativeAdView root. bind requires
 * nine children in a fixed order: ad_advertiser, ad_app_icon, ad_body, ad_call_to_action,
 * ad_headline, ad_stars, linearLayout3, textView3 and txtRate. It throws on the first absent one.
 * None is stored, so callers get only the root.
 */
package com.ads.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.batterycharging.artcharginganimation.chargermaster.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class CustomNativeAdmodMedium2Binding implements ViewBinding {
  public final NativeAdView root;

  public CustomNativeAdmodMedium2Binding(NativeAdView root) {
    this.root = root;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CustomNativeAdmodMedium2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CustomNativeAdmodMedium2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root instead of parent; attachment then
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_native_admod_medium2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CustomNativeAdmodMedium2Binding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break carries the right name to the
    // message; if ad_stars is missing, ad_advertiser through ad_headline have passed, the message
    // names ad_stars, and the last three are never looked up.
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

      id = R.id.ad_stars;
      RatingBar adStars = (RatingBar) ViewExtensions.findChildView(R.id.ad_stars, rootView);
      if (adStars == null) {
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

      id = R.id.txtRate;
      TextView txtRate = (TextView) ViewExtensions.findChildView(R.id.txtRate, rootView);
      if (txtRate == null) {
        break missingId;
      }

      // All nine checks passed; the cast still throws ClassCastException if the root is not a
      // NativeAdView.
      return new CustomNativeAdmodMedium2Binding((NativeAdView) rootView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

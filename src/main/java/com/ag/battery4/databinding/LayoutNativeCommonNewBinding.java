/*
 * Binds the layout_native_common_new native ad layout, which has a NativeAdView root. bind
 * confirms, in order, that ad_app_icon, ad_body, ad_call_to_action, ad_headline, ad_media,
 * ctlContent and tvAd exist. It stops with an exception at the first one that does not. The
 * binding holds only the root, and inflate builds the view tree before delegating to bind.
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
public final class LayoutNativeCommonNewBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  public LayoutNativeCommonNewBinding(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeCommonNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeCommonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view handed to bind is the layout root rather than parent.
    // Attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.layout_native_common_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeCommonNewBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it holds the ID of the child that was not found.
    int id;
    missingId: {
      // The first null lookup ends the search. If ad_app_icon itself is missing, none of the other
      // six children are checked and the message names ad_app_icon.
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

      id = R.id.ctlContent;
      ConstraintLayout ctlContent =
          (ConstraintLayout) ViewExtensions.findChildViewById(R.id.ctlContent, rootView);
      if (ctlContent == null) {
        break missingId;
      }

      // tvAd is the last check. Passing it means every required child is present.
      id = R.id.tvAd;
      AppCompatTextView tvAd =
          (AppCompatTextView) ViewExtensions.findChildViewById(R.id.tvAd, rootView);
      if (tvAd == null) {
        break missingId;
      }

      // The root must be a NativeAdView, or this cast throws ClassCastException.
      return new LayoutNativeCommonNewBinding((NativeAdView) rootView);
    }
    // Maps the numeric ID to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

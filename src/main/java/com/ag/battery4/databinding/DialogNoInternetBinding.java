/*
 * Exposes the root FrameLayout and a try-again button of the dialog_no_internet layout. inflate
 * builds the tree and passes the root to bind. bind requires the button, an image, a description
 * and a title text, and throws naming the first of these that is missing.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class DialogNoInternetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnTryAgain;

  public DialogNoInternetBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnTryAgain) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. Attaching happens by hand
    // next, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: button, image, description, title. If imgNoWifi is absent, for
    // example, the break leaves id at R.id.imgNoWifi and the two text lookups are skipped.
    missingId: {
      id = R.id.btnTryAgain;
      AppCompatButton btnTryAgain = (AppCompatButton) ViewExtensions.findViewById(id, rootView);
      if (btnTryAgain == null) {
        break missingId;
      }

      // imgNoWifi, tvDescription and tvTitle are required to exist, but none is kept in a field.
      id = R.id.imgNoWifi;
      AppCompatImageView imgNoWifi = (AppCompatImageView) ViewExtensions.findViewById(id, rootView);
      if (imgNoWifi == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = (AppCompatTextView) ViewExtensions.findViewById(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewExtensions.findViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNoInternetBinding((FrameLayout) rootView, btnTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to the views of the dialog_set_theme layout, so callers need no
 * lookups of their own. Either inflate overload builds the view tree and hands it to bind, which
 * checks each required id in a fixed order and then calls the constructor. bind can also be called
 * directly on a tree inflated elsewhere. The instance holds only these references, and getRoot
 * returns the same FrameLayout that bind received.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.batterycharging.artcharginganimation.chargermaster.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class DialogSetThemeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout btnSetAnimation;

  @NonNull
  public final LinearLayout llClosingMethod;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final SwitchMaterial switchSound;

  @NonNull
  public final AppCompatTextView tvAds;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvDuration;

  /**
   * Stores its arguments without checking them; bind is the only caller shown here, and it passes
   * only views it has already tested against null.
   */
  public DialogSetThemeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout btnSetAnimation, @NonNull LinearLayout llClosingMethod,
      @NonNull LinearLayout llDuration, @NonNull SwitchMaterial switchSound,
      @NonNull AppCompatTextView tvAds, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvDuration) {
    this.rootView = rootView;
    this.btnSetAnimation = btnSetAnimation;
    this.llClosingMethod = llClosingMethod;
    this.llDuration = llDuration;
    this.switchSound = switchSound;
    this.tvAds = tvAds;
    this.tvClose = tvClose;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // and leaves attaching to the lines below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_set_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetThemeBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so a break out of the labelled block reports exactly the
    // view whose lookup returned null.
    int id;
    missingId: {
      id = R.id.btnSetAnimation;
      ConstraintLayout btnSetAnimation = (ConstraintLayout) ViewExtensions.findChildView(id, rootView);
      if (btnSetAnimation == null) {
        break missingId;
      }

      // btnSetNow, the three image views and tvClosingMethod are looked up only to check that they
      // are present. The binding keeps no field for them, yet a layout lacking any of them still
      // makes bind throw.
      id = R.id.btnSetNow;
      AppCompatTextView btnSetNow = (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (btnSetNow == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = (AppCompatImageView) ViewExtensions.findChildView(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgDuration;
      AppCompatImageView imgDuration = (AppCompatImageView) ViewExtensions.findChildView(id, rootView);
      if (imgDuration == null) {
        break missingId;
      }

      id = R.id.imgSound;
      AppCompatImageView imgSound = (AppCompatImageView) ViewExtensions.findChildView(id, rootView);
      if (imgSound == null) {
        break missingId;
      }

      id = R.id.llClosingMethod;
      LinearLayout llClosingMethod = (LinearLayout) ViewExtensions.findChildView(id, rootView);
      if (llClosingMethod == null) {
        break missingId;
      }

      id = R.id.llDuration;
      LinearLayout llDuration = (LinearLayout) ViewExtensions.findChildView(id, rootView);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.switchSound;
      SwitchMaterial switchSound = (SwitchMaterial) ViewExtensions.findChildView(id, rootView);
      if (switchSound == null) {
        break missingId;
      }

      id = R.id.tvAds;
      AppCompatTextView tvAds = (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tvClose;
      AppCompatTextView tvClose = (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvClosingMethod;
      AppCompatTextView tvClosingMethod = (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvClosingMethod == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvDuration == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; any other root type fails here with a
      // ClassCastException instead of the missing-id message.
      return new DialogSetThemeBinding((FrameLayout) rootView, btnSetAnimation, llClosingMethod,
          llDuration, switchSound, tvAds, tvClose, tvDuration);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing imgClose, for instance, is reported by name rather
    // than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_apply_language layout and exposes its flag and selection images, the item
 * language frame, and the item name and next-button texts. bind requires nine children, including
 * the app bar, item row, applying label and title. It keeps only five of them plus the root, yet
 * the other four must still exist or binding throws. Both inflate overloads end in bind, so either
 * way of creating the binding runs the same checks in the same order.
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

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class ActivityApplyLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imgItemFlag;

  @NonNull
  public final AppCompatImageView imgItemSelect;

  /**
   * Typed as FrameLayout in both the field and the lookup. A view of another type under this ID
   * makes the cast in bind throw.
   */
  @NonNull
  public final FrameLayout llItemLanguage;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvNextNew;

  public ActivityApplyLanguageBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView imgItemFlag, @NonNull AppCompatImageView imgItemSelect,
      @NonNull FrameLayout llItemLanguage, @NonNull AppCompatTextView tvItemName,
      @NonNull AppCompatTextView tvNextNew) {
    this.root = root;
    this.imgItemFlag = imgItemFlag;
    this.imgItemSelect = imgItemSelect;
    this.llItemLanguage = llItemLanguage;
    this.tvItemName = tvItemName;
    this.tvNextNew = tvNextNew;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityApplyLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below only on request. This avoids adding the same
    // view to parent twice.
    View root = inflater.inflate(R.layout.activity_apply_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyLanguageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // ctlAppBar is checked first. If a layout lacks both it and imgItemFlag, the error names
      // ctlAppBar.
      id = R.id.ctlAppBar;
      ConstraintLayout ctlAppBar = (ConstraintLayout) ViewExtensions.findChildView(id, rootView);
      if (ctlAppBar == null) {
        break missingId;
      }

      id = R.id.imgItemFlag;
      AppCompatImageView imgItemFlag =
          (AppCompatImageView) ViewExtensions.findChildView(id, rootView);
      if (imgItemFlag == null) {
        break missingId;
      }

      id = R.id.imgItemSelect;
      AppCompatImageView imgItemSelect =
          (AppCompatImageView) ViewExtensions.findChildView(id, rootView);
      if (imgItemSelect == null) {
        break missingId;
      }

      // llItem is cast to LinearLayout, while llItemLanguage below is a FrameLayout. Each cast
      // must match the layout file, or it throws before the null check is reached.
      id = R.id.llItem;
      LinearLayout llItem = (LinearLayout) ViewExtensions.findChildView(id, rootView);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.llItemLanguage;
      FrameLayout llItemLanguage = (FrameLayout) ViewExtensions.findChildView(id, rootView);
      if (llItemLanguage == null) {
        break missingId;
      }

      // The root cast sits in the middle of the lookups. A wrong root type is therefore reported
      // only once the first five children have been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // tvApplying and tvTitle are only tested for presence. Removing either from the layout makes
      // bind throw, even though no field refers to them.
      id = R.id.tvApplying;
      AppCompatTextView tvApplying = (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvApplying == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      AppCompatTextView tvItemName = (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvNextNew;
      AppCompatTextView tvNextNew = (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvNextNew == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The two image views share a type, so
      // swapping them would still compile but bind each field to the wrong view.
      return new ActivityApplyLanguageBinding(root, imgItemFlag, imgItemSelect, llItemLanguage,
          tvItemName, tvNextNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though it reports a missing layout child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

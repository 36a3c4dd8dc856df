/*
 * Binds the activity_language layout, giving typed access to the native ad frame, the language
 * RecyclerView, a nested shimmer binding and the next-button text. bind casts the root first, then
 * checks six children in a fixed order and wraps the shimmer placeholder in a
 * ShimmerNativeCommonNewBinding. The app bar and title must exist, though no field holds them.
 * Both inflate overloads end in bind.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final RecyclerView rcvLanguage;

  /**
   * Nested binding whose root is the child found under R.id.shimmerAd.
   */
  @NonNull
  public final ShimmerNativeCommonNewBinding shimmerAd;

  @NonNull
  public final AppCompatTextView tvNextNew;

  public ActivityLanguageBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flNativeAd,
      @NonNull RecyclerView rcvLanguage, @NonNull ShimmerNativeCommonNewBinding shimmerAd,
      @NonNull AppCompatTextView tvNextNew) {
    this.root = root;
    this.flNativeAd = flNativeAd;
    this.rcvLanguage = rcvLanguage;
    this.shimmerAd = shimmerAd;
    this.tvNextNew = tvNextNew;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false and attaches separately. The parent still supplies layout parameters,
    // and the root is added at most once.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException even when children are also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // ctlAppBar is required only for presence. Its absence makes bind throw, even though the
      // binding does not keep it.
      id = R.id.ctlAppBar;
      ConstraintLayout ctlAppBar = (ConstraintLayout) ViewExtensions.findChildView(id, rootView);
      if (ctlAppBar == null) {
        break missingId;
      }

      id = R.id.flNativeAd;
      FrameLayout flNativeAd = (FrameLayout) ViewExtensions.findChildView(id, rootView);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.rcvLanguage;
      RecyclerView rcvLanguage = (RecyclerView) ViewExtensions.findChildView(id, rootView);
      if (rcvLanguage == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      // Fetched as a plain View and wrapped by the nested binding once the null check has passed.
      View shimmerAd = ViewExtensions.findChildView(id, rootView);
      if (shimmerAd == null) {
        break missingId;
      }
      ShimmerNativeCommonNewBinding binding_shimmerAd = ShimmerNativeCommonNewBinding.bind(shimmerAd);

      id = R.id.tvNextNew;
      AppCompatTextView tvNextNew = (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvNextNew == null) {
        break missingId;
      }

      // tvTitle is the last required lookup. It must exist for bind to return, though no field
      // holds it.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list.
      return new ActivityLanguageBinding(root, flNativeAd, rcvLanguage, binding_shimmerAd,
          tvNextNew);
    }
    // The message names the first missing ID. If rcvLanguage is absent, the shimmer and text
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the onboarding page layout to typed references for its background image, title, swipe hint
 * text and animation, and native ad frame. inflate builds the view tree, and bind checks that
 * eleven children exist before constructing the object. Several of those children, such as the
 * next button, the indicator and the tab row, are required by bind but not passed to the
 * constructor. The first missing one, in lookup order, is reported by resource name in a
 * NullPointerException.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ag.battery4.utils.view.StrokeTextView;
import com.ag.ui.view.IndicatorView;
import com.airbnb.lottie.LottieAnimationView;
import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * The layout's top view, cast inside bind; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final AppCompatImageView imgOnbBackground;

  @NonNull
  public final LottieAnimationView lavSwipe;

  @NonNull
  public final StrokeTextView tvSwipe;

  @NonNull
  public final AppCompatTextView tvTitle;

  public FragmentOnboardingBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout flNativeAd, @NonNull AppCompatImageView imgOnbBackground,
      @NonNull LottieAnimationView lavSwipe, @NonNull StrokeTextView tvSwipe,
      @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.flNativeAd = flNativeAd;
    this.imgOnbBackground = imgOnbBackground;
    this.lavSwipe = lavSwipe;
    this.tvSwipe = tvSwipe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller gets a standalone tree to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then optionally adds the root to parent. This keeps bind working
    // on the layout's own top view. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      // Lookups go in id-name order, so when both btnNext and tvTitle are missing, the exception
      // names btnNext.
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewExtensions.findView(R.id.btnNext, rootView);
      if (btnNext == null) {
        break missingId;
      }

      // Reached only after btnNext is found. A top view that is not a ConstraintLayout then throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.ctlContent;
      ConstraintLayout ctlContent = ViewExtensions.findView(R.id.ctlContent, rootView);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.flNativeAd;
      FrameLayout flNativeAd = ViewExtensions.findView(R.id.flNativeAd, rootView);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.imgOnbBackground;
      AppCompatImageView imgOnbBackground = ViewExtensions.findView(R.id.imgOnbBackground, rootView);
      if (imgOnbBackground == null) {
        break missingId;
      }

      // The indicator, tab row, content area and next label must all exist for bind to succeed,
      // even though none of them is kept.
      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewExtensions.findView(R.id.indicatorView, rootView);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.lavSwipe;
      LottieAnimationView lavSwipe = ViewExtensions.findView(R.id.lavSwipe, rootView);
      if (lavSwipe == null) {
        break missingId;
      }

      id = R.id.llTabLayout;
      LinearLayout llTabLayout = ViewExtensions.findView(R.id.llTabLayout, rootView);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.shimmerAdNew;
      View shimmerAdNew = ViewExtensions.findView(R.id.shimmerAdNew, rootView);
      if (shimmerAdNew == null) {
        break missingId;
      }
      // Wraps the shimmer placeholder in its nested binding. The nested result is only checked
      // here and is not passed to the constructor.
      ShimmerNativeCommonNewBinding binding_shimmerAdNew = ShimmerNativeCommonNewBinding.bind(shimmerAdNew);

      id = R.id.tvNext;
      AppCompatTextView tvNext = ViewExtensions.findView(R.id.tvNext, rootView);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSwipe;
      StrokeTextView tvSwipe = ViewExtensions.findView(R.id.tvSwipe, rootView);
      if (tvSwipe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewExtensions.findView(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The three view arguments after root are all of different types, so a swap in this call
      // would fail to compile.
      return new FragmentOnboardingBinding(root, flNativeAd, imgOnbBackground,
          lavSwipe, tvSwipe, tvTitle);
    }
    // Resolves the last id assigned before the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

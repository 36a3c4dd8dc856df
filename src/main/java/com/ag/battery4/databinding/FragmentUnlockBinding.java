/*
 * Binds the views of the fragment_unlock layout to typed, final fields so callers reach each child
 * without repeated lookups. Both inflate overloads end in bind, which looks up every required
 * child by id in a fixed order and casts it to its declared widget type. It builds the binding
 * only when all children are present. The shimmer area is wrapped in its own
 * ShimmerNativeCommonBinding rather than kept as a plain view. A missing child ends binding with a
 * NullPointerException naming that id, so a layout edit that drops or renames one fails at bind
 * time instead of later.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.batterycharging.artcharginganimation.chargermaster.R;
import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and set once by the constructor, so reflecting a changed layout means calling
 * bind or inflate again to get a new instance.
 */
public final class FragmentUnlockBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to ConstraintLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final ConstraintLayout ctlAppbar;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final AppCompatImageView imgPreview;

  @NonNull
  public final LottieAnimationView lavSwipeLeft;

  @NonNull
  public final LottieAnimationView lavSwipeRight;

  @NonNull
  public final RecyclerView rvFont;

  /**
   * Holds a child binding built from the view with id shimmerAd, giving access to that included
   * layout's own children rather than to a single view.
   */
  @NonNull
  public final ShimmerNativeCommonBinding shimmerAd;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final AppCompatTextView tvBatteryValue;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views exactly as given and does no lookups or checks, so a caller using it directly
   * must pass the right views itself.
   */
  public FragmentUnlockBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatTextView btnDone,
      @NonNull ConstraintLayout ctlAppbar, @NonNull FrameLayout flNativeAd,
      @NonNull AppCompatImageView imgPreview, @NonNull LottieAnimationView lavSwipeLeft,
      @NonNull LottieAnimationView lavSwipeRight, @NonNull RecyclerView rvFont,
      @NonNull ShimmerNativeCommonBinding shimmerAd, @NonNull TextureView textureView,
      @NonNull AppCompatTextView tvBatteryValue, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.ctlAppbar = ctlAppbar;
    this.flNativeAd = flNativeAd;
    this.imgPreview = imgPreview;
    this.lavSwipeLeft = lavSwipeLeft;
    this.lavSwipeRight = lavSwipeRight;
    this.rvFont = rvFont;
    this.shimmerAd = shimmerAd;
    this.textureView = textureView;
    this.tvBatteryValue = tvBatteryValue;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Satisfies ViewBinding by handing back the same root view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type while leaving the actual add to the step below; a true attachToParent
    // needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first gap, so only one missing id is reported per
   * call.
   */
  @NonNull
  public static FragmentUnlockBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup sets id before searching, so after a break id still names the child not found;
    // if btnDone is absent, adContainer and btnBack pass, id holds R.id.btnDone and the message
    // names btnDone.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = (FrameLayout) ViewExtensions.findView(id, rootView);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageButton btnBack = (AppCompatImageButton) ViewExtensions.findView(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatTextView btnDone = (AppCompatTextView) ViewExtensions.findView(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ctlAppbar;
      ConstraintLayout ctlAppbar = (ConstraintLayout) ViewExtensions.findView(id, rootView);
      if (ctlAppbar == null) {
        break missingId;
      }

      id = R.id.flNativeAd;
      FrameLayout flNativeAd = (FrameLayout) ViewExtensions.findView(id, rootView);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      AppCompatImageView imgPreview = (AppCompatImageView) ViewExtensions.findView(id, rootView);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.lavSwipeLeft;
      LottieAnimationView lavSwipeLeft = (LottieAnimationView) ViewExtensions.findView(id, rootView);
      if (lavSwipeLeft == null) {
        break missingId;
      }

      id = R.id.lavSwipeRight;
      LottieAnimationView lavSwipeRight = (LottieAnimationView) ViewExtensions.findView(id, rootView);
      if (lavSwipeRight == null) {
        break missingId;
      }

      id = R.id.rvFont;
      RecyclerView rvFont = (RecyclerView) ViewExtensions.findView(id, rootView);
      if (rvFont == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      // Found as a plain View because checking its inner children is left to the nested binding
      // below.
      View shimmerAd = ViewExtensions.findView(id, rootView);
      if (shimmerAd == null) {
        break missingId;
      }
      // The nested bind runs before textureView and later ids are checked, so a fault inside the
      // shimmer layout surfaces from ShimmerNativeCommonBinding even if later children here are
      // also missing.
      ShimmerNativeCommonBinding binding_shimmerAd = ShimmerNativeCommonBinding.bind(shimmerAd);

      id = R.id.textureView;
      TextureView textureView = (TextureView) ViewExtensions.findView(id, rootView);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tvBatteryValue;
      AppCompatTextView tvBatteryValue = (AppCompatTextView) ViewExtensions.findView(id, rootView);
      if (tvBatteryValue == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewExtensions.findView(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root cast is the last check
      // and fails with ClassCastException rather than the missing-id message.
      return new FragmentUnlockBinding((ConstraintLayout) rootView, adContainer, btnBack, btnDone,
          ctlAppbar, flNativeAd, imgPreview, lavSwipeLeft, lavSwipeRight, rvFont,
          binding_shimmerAd, textureView, tvBatteryValue, viewPager);
    }
    // getResourceName turns the id into its full package:type/entry name, one ending in
    // id/viewPager for example; it throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

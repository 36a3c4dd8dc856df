/*
 * Binds the preview screen layout to typed references. The screen has an app bar with back and
 * done controls, an image and a texture view, a page pager and a font list. It also has swipe-hint
 * animations, a battery value label, ad frames and a shimmer placeholder. inflate builds the tree,
 * and bind looks up thirteen children in id-name order. bind wraps the shimmer placeholder in a
 * nested binding and passes everything to the constructor. A missing child stops bind and is
 * reported by its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

public final class FragmentPreviewBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the view given to bind, and the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * Typed as a text view, not a button, because that is the type bind looks up under this id.
   */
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
   * Holds the nested binding built from the shimmer placeholder, so its inner views are reached
   * through it rather than through the raw view.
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
   * Takes views that have already been located. Calling this constructor directly skips every
   * presence check bind performs.
   */
  public FragmentPreviewBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout adContainer, @NonNull AppCompatImageButton btnBack,
      @NonNull AppCompatTextView btnDone, @NonNull ConstraintLayout ctlAppbar,
      @NonNull FrameLayout flNativeAd, @NonNull AppCompatImageView imgPreview,
      @NonNull LottieAnimationView lavSwipeLeft, @NonNull LottieAnimationView lavSwipeRight,
      @NonNull RecyclerView rvFont, @NonNull ShimmerNativeCommonBinding shimmerAd,
      @NonNull TextureView textureView, @NonNull AppCompatTextView tvBatteryValue,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the tree stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind sees the layout's own root. A null parent combined
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      // The order of the checks follows the id names. If adContainer and viewPager are both
      // absent, only adContainer appears in the exception.
      id = R.id.adContainer;
      FrameLayout adContainer = ViewExtensions.findView(R.id.adContainer, rootView);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewExtensions.findView(R.id.btnBack, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatTextView btnDone = ViewExtensions.findView(R.id.btnDone, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ctlAppbar;
      ConstraintLayout ctlAppbar = ViewExtensions.findView(R.id.ctlAppbar, rootView);
      if (ctlAppbar == null) {
        break missingId;
      }

      id = R.id.flNativeAd;
      FrameLayout flNativeAd = ViewExtensions.findView(R.id.flNativeAd, rootView);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      AppCompatImageView imgPreview = ViewExtensions.findView(R.id.imgPreview, rootView);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.lavSwipeLeft;
      LottieAnimationView lavSwipeLeft = ViewExtensions.findView(R.id.lavSwipeLeft, rootView);
      if (lavSwipeLeft == null) {
        break missingId;
      }

      id = R.id.lavSwipeRight;
      LottieAnimationView lavSwipeRight = ViewExtensions.findView(R.id.lavSwipeRight, rootView);
      if (lavSwipeRight == null) {
        break missingId;
      }

      id = R.id.rvFont;
      RecyclerView rvFont = ViewExtensions.findView(R.id.rvFont, rootView);
      if (rvFont == null) {
        break missingId;
      }

      // The placeholder is first found as a plain View and then wrapped, so the presence check
      // here covers only the placeholder itself.
      id = R.id.shimmerAd;
      View shimmerAd = ViewExtensions.findView(R.id.shimmerAd, rootView);
      if (shimmerAd == null) {
        break missingId;
      }
      ShimmerNativeCommonBinding binding_shimmerAd = ShimmerNativeCommonBinding.bind(shimmerAd);

      id = R.id.textureView;
      TextureView textureView = ViewExtensions.findView(R.id.textureView, rootView);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tvBatteryValue;
      AppCompatTextView tvBatteryValue = ViewExtensions.findView(R.id.tvBatteryValue, rootView);
      if (tvBatteryValue == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewExtensions.findView(R.id.viewPager, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // adContainer and flNativeAd are both FrameLayouts, and lavSwipeLeft and lavSwipeRight are
      // both LottieAnimationViews. Swapping either pair would still compile, so the argument order
      // must follow the constructor's parameter list exactly.
      return new FragmentPreviewBinding((ConstraintLayout) rootView, adContainer, btnBack, btnDone,
          ctlAppbar, flNativeAd, imgPreview, lavSwipeLeft, lavSwipeRight, rvFont, binding_shimmerAd,
          textureView, tvBatteryValue, viewPager);
    }
    // Converts the id recorded before the break into its full resource name, of the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

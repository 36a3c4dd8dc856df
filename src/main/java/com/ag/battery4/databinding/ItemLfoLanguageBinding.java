/*
 * Binds the item_lfo_language layout and exposes its FrameLayout root under two fields, rootView
 * and container, which refer to the same view. Both inflate overloads pass the inflated root to
 * bind. bind requires four children in the order imgItemFlag, imgItemSelect, lavClick, tvItemName
 * and throws a NullPointerException naming the first one absent.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.batterycharging.artcharginganimation.chargermaster.R;
import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class ItemLfoLanguageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Assigns both views as given; bind passes the same FrameLayout for each.
   */
  public ItemLfoLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLfoLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLfoLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params; when attachToParent is true, addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lfo_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLfoLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing child; if lavClick is
    // absent, the two image lookups pass and the message names lavClick.
    missingId: {
      id = R.id.imgItemFlag;
      AppCompatImageView imgItemFlag = (AppCompatImageView) ViewExtensions.findView(id, rootView);
      if (imgItemFlag == null) {
        break missingId;
      }

      id = R.id.imgItemSelect;
      AppCompatImageView imgItemSelect = (AppCompatImageView) ViewExtensions.findView(id, rootView);
      if (imgItemSelect == null) {
        break missingId;
      }

      id = R.id.lavClick;
      LottieAnimationView lavClick = (LottieAnimationView) ViewExtensions.findView(id, rootView);
      if (lavClick == null) {
        break missingId;
      }

      // The root cast comes before the tvItemName lookup, so a root that is not a FrameLayout
      // fails with ClassCastException even when tvItemName is also missing.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.tvItemName;
      AppCompatTextView tvItemName = (AppCompatTextView) ViewExtensions.findView(id, rootView);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemLfoLanguageBinding((FrameLayout) rootView, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

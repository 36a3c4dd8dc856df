/*
 * Binds the item_lfo_language_new layout, a FrameLayout root holding a circular flag image, a
 * selection image, a Lottie animation view and a name text view, to final fields. Both inflate
 * overloads end in bind, which looks the children up in a fixed order and builds the binding only
 * when all four are present. Otherwise it throws a NullPointerException naming the first missing
 * id. The container field is the root itself, so it and rootView are the same FrameLayout.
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

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemLfoLanguageNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView imgItemFlag;

  @NonNull
  public final AppCompatImageView imgItemSelect;

  @NonNull
  public final LottieAnimationView lavClick;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView tvItemName;

  /**
   * Stores the views as given; bind passes the root for both rootView and container.
   */
  public ItemLfoLanguageNewBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView imgItemFlag, @NonNull AppCompatImageView imgItemSelect,
      @NonNull LottieAnimationView lavClick, @NonNull FrameLayout container,
      @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.imgItemFlag = imgItemFlag;
    this.imgItemSelect = imgItemSelect;
    this.lavClick = lavClick;
    this.container = container;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLfoLanguageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLfoLanguageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params; addView below runs only when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lfo_language_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLfoLanguageNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is updated before each search, so a break leaves it on the absent child; if imgItemFlag
    // is missing, no later lookup runs and the message names imgItemFlag.
    missingId: {
      id = R.id.imgItemFlag;
      // The flag must be a CircleImageView in the layout; another widget type under this id fails
      // the cast with ClassCastException.
      CircleImageView imgItemFlag = (CircleImageView) ViewExtensions.findView(id, rootView);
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

      // A root of a type other than FrameLayout fails here, after the first three children are
      // found and before tvItemName is checked.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.tvItemName;
      AppCompatTextView tvItemName = (AppCompatTextView) ViewExtensions.findView(id, rootView);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemLfoLanguageNewBinding((FrameLayout) rootView, imgItemFlag, imgItemSelect,
          lavClick, frameLayout, tvItemName);
    }
    // Resource name in package:type/entry form; getResourceName throws Resources.NotFoundException
    // for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

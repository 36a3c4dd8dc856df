/*
 * Binds the item_language layout, a LinearLayout root holding a flag image, a selection image and
 * a name text view, to final fields. Both inflate overloads end in bind, which finds the children
 * in order and throws a NullPointerException naming the first id that is missing. The container
 * field is not a separate child: bind sets it to the root itself, so container and rootView refer
 * to the same LinearLayout.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.batterycharging.artcharginganimation.chargermaster.R;
import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgItemFlag;

  @NonNull
  public final AppCompatImageView imgItemSelect;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView tvItemName;

  /**
   * Takes container separately from rootView, though bind passes the same view for both.
   */
  public ItemLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgItemFlag, @NonNull AppCompatImageView imgItemSelect,
      @NonNull LinearLayout container, @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.imgItemFlag = imgItemFlag;
    this.imgItemSelect = imgItemSelect;
    this.container = container;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params; a true attachToParent then needs a non-null
    // parent for addView below.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent child; with tvItemName
    // missing, both image lookups pass and the message names tvItemName.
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

      // The root cast sits between lookups, so a root that is not a LinearLayout, with both images
      // present, fails here with ClassCastException before tvItemName is checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.tvItemName;
      AppCompatTextView tvItemName = (AppCompatTextView) ViewExtensions.findView(id, rootView);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemLanguageBinding((LinearLayout) rootView, imgItemFlag, imgItemSelect,
          linearLayout, tvItemName);
    }
    // Resource name in package:type/entry form; getResourceName throws Resources.NotFoundException
    // for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

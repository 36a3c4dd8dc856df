/*
 * Binds the item_gallery layout, a ConstraintLayout root with two image views and one text view,
 * to final fields. Both inflate overloads inflate the layout and pass the root to bind. bind finds
 * the children in the order imgCheck, imgThumbnail, tvCurrent and builds the binding only when all
 * three exist. The first one missing is reported by id in a NullPointerException.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.batterycharging.artcharginganimation.chargermaster.R;
import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final AppCompatTextView tvCurrent;

  /**
   * Assigns the views as given, with no null checks.
   */
  public ItemGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCheck, @NonNull AppCompatImageView imgThumbnail,
      @NonNull AppCompatTextView tvCurrent) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgThumbnail = imgThumbnail;
    this.tvCurrent = tvCurrent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflation separate from attaching, so the root joins parent only
    // through addView below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id tracks the lookup in progress; if imgThumbnail is absent, imgCheck passes, id becomes
    // R.id.imgThumbnail and that name goes into the message.
    missingId: {
      id = R.id.imgCheck;
      AppCompatImageView imgCheck = (AppCompatImageView) ViewExtensions.findView(id, rootView);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      AppCompatImageView imgThumbnail = (AppCompatImageView) ViewExtensions.findView(id, rootView);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      AppCompatTextView tvCurrent = (AppCompatTextView) ViewExtensions.findView(id, rootView);
      if (tvCurrent == null) {
        break missingId;
      }

      // The root cast is the last check, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all three children are found.
      return new ItemGalleryBinding((ConstraintLayout) rootView, imgCheck, imgThumbnail,
          tvCurrent);
    }
    // Turns the id into its package:type/entry name; an id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

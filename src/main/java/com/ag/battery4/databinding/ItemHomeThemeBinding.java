/*
 * Binds the item_home_theme layout, a ConstraintLayout root with one thumbnail image view, to
 * final fields. Both inflate overloads hand the root to bind, which requires imgThumb and
 * otherwise throws a NullPointerException carrying that id's resource name.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.batterycharging.artcharginganimation.chargermaster.R;
import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class ItemHomeThemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgThumb;

  public ItemHomeThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgThumb) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params; attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeThemeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // With a single lookup, reaching the throw always means imgThumb was not found.
    missingId: {
      id = R.id.imgThumb;
      AppCompatImageView imgThumb = (AppCompatImageView) ViewExtensions.findView(id, rootView);
      if (imgThumb == null) {
        break missingId;
      }

      // The root cast is the last step; a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-id message.
      return new ItemHomeThemeBinding((ConstraintLayout) rootView, imgThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

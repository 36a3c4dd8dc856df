/*
 * Builds a typed handle over the item_slide_theme layout, exposing its ConstraintLayout root and
 * the imgBackground image. Callers either inflate, which creates the view tree and passes it to
 * bind, or call bind directly on a tree they already hold. bind throws instead of returning a
 * binding with a missing view.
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

// mục tiêu trang slide theme
public final class ItemSlideThemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackground;

  public ItemSlideThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBackground) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to anything and gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params from
    // it while still returning the layout's own root, which bind needs. Attaching happens
    // separately on the next lines.
    View root = inflater.inflate(R.layout.item_slide_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideThemeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, skipping the return.
    missingId: {
      id = R.id.imgBackground;
      AppCompatImageView imgBackground =
          (AppCompatImageView) ViewExtensions.findChildViewById(R.id.imgBackground, rootView);
      if (imgBackground == null) {
        break missingId;
      }

      return new ItemSlideThemeBinding((ConstraintLayout) rootView, imgBackground);
    }
    // id still holds R.id.imgBackground here, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

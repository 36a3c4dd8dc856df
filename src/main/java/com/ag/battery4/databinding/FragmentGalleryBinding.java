/*
 * Binds the fragment_gallery layout to typed references for a tab-layout container, an empty-state
 * image, a theme RecyclerView and a text view. inflate builds the tree and calls bind; bind checks
 * every required id before calling the constructor. The result has no state beyond these final
 * fields, and getRoot returns the ConstraintLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTabLayout;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final AppCompatTextView tvDescending;

  public FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTabLayout, @NonNull AppCompatImageView imgEmpty,
      @NonNull RecyclerView rvTheme, @NonNull AppCompatTextView tvDescending) {
    this.rootView = rootView;
    this.flTabLayout = flTabLayout;
    this.imgEmpty = imgEmpty;
    this.rvTheme = rvTheme;
    this.tvDescending = tvDescending;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. Attaching only
    // happens when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ctlAppbar is required but not stored. It comes first in the order, so a layout missing
      // both it and rvTheme reports ctlAppbar.
      id = R.id.ctlAppbar;
      ConstraintLayout ctlAppbar = (ConstraintLayout) ViewExtensions.findChildView(id, rootView);
      if (ctlAppbar == null) {
        break missingId;
      }

      id = R.id.flTabLayout;
      FrameLayout flTabLayout = (FrameLayout) ViewExtensions.findChildView(id, rootView);
      if (flTabLayout == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      AppCompatImageView imgEmpty = (AppCompatImageView) ViewExtensions.findChildView(id, rootView);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.rvTheme;
      RecyclerView rvTheme = (RecyclerView) ViewExtensions.findChildView(id, rootView);
      if (rvTheme == null) {
        break missingId;
      }

      id = R.id.tvDescending;
      AppCompatTextView tvDescending = (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvDescending == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all the lookups have succeeded.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, flTabLayout, imgEmpty, rvTheme,
          tvDescending);
    }
    // The resource name is resolved from the same id that caused the break, so the message always
    // points at a single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

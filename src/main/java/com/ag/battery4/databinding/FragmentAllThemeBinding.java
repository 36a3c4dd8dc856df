/*
 * Binds the fragment_all_theme layout, whose root must be a ConstraintLayout, to typed references
 * for a back button, a banner-ad container and two RecyclerViews. Control runs from inflate to
 * bind to the constructor, and bind also works alone on a tree that is already inflated. The
 * result keeps only these references and exposes the root through getRoot.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class FragmentAllThemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final FrameLayout flBannerAd;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvTheme;

  public FragmentAllThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull FrameLayout flBannerAd,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvTheme) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flBannerAd = flBannerAd;
    this.rvCategory = rvCategory;
    this.rvTheme = rvTheme;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, whatever attachToParent says. With attachToRoot true the inflater would
    // return parent instead of the layout root, and bind below must receive the layout root
    // itself.
    View root = inflater.inflate(R.layout.fragment_all_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllThemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing, only the first one reached is
      // named in the exception.
      id = R.id.btnBack;
      // The cast throws ClassCastException if the view under this id has another type; a null
      // result passes the cast and is caught by the check below.
      AppCompatImageButton btnBack = (AppCompatImageButton) ViewExtensions.findChildView(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      // ctlAppbar must be present for bind to succeed, although no field of the binding keeps it.
      id = R.id.ctlAppbar;
      ConstraintLayout ctlAppbar = (ConstraintLayout) ViewExtensions.findChildView(id, rootView);
      if (ctlAppbar == null) {
        break missingId;
      }

      id = R.id.flBannerAd;
      FrameLayout flBannerAd = (FrameLayout) ViewExtensions.findChildView(id, rootView);
      if (flBannerAd == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = (RecyclerView) ViewExtensions.findChildView(id, rootView);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvTheme;
      RecyclerView rvTheme = (RecyclerView) ViewExtensions.findChildView(id, rootView);
      if (rvTheme == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, so the @NonNull fields really do
      // hold views; only the root cast can still fail.
      return new FragmentAllThemeBinding((ConstraintLayout) rootView, btnBack, flBannerAd,
          rvCategory, rvTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_main and exposes the bottom navigation bar and the banner ad frame. bind checks
 * three children in order, then casts the root to ConstraintLayout. navHost, a
 * FragmentContainerView, must be present but is left out of the binding. Both inflate overloads
 * funnel into bind.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.batterycharging.artcharginganimation.chargermaster.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Frame for the banner ad. Its type must be FrameLayout in the layout for the cast in bind to
   * succeed.
   */
  @NonNull
  public final FrameLayout flBannerAd;

  public ActivityMainBinding(@NonNull ConstraintLayout root,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull FrameLayout flBannerAd) {
    this.root = root;
    this.bottomNavigationView = bottomNavigationView;
    this.flBannerAd = flBannerAd;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false and attaches separately. The root is added to parent at most once,
    // and only when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView =
          (BottomNavigationView) ViewExtensions.findChildView(id, rootView);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.flBannerAd;
      FrameLayout flBannerAd = (FrameLayout) ViewExtensions.findChildView(id, rootView);
      if (flBannerAd == null) {
        break missingId;
      }

      // navHost is checked last and only for presence. Without it, bind throws naming navHost even
      // when the two kept views are fine.
      id = R.id.navHost;
      FragmentContainerView navHost =
          (FragmentContainerView) ViewExtensions.findChildView(id, rootView);
      if (navHost == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found, so a missing child is always
      // reported before a wrong root type.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView, flBannerAd);
    }
    // id holds the identifier of whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_help layout to a back button, one check image and one LinearLayout, with the
 * root as a ConstraintLayout. inflate creates the tree and delegates to bind, which requires
 * several more ids to exist than it keeps. Once constructed, the object only carries these
 * references and returns the root from getRoot.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageView imgCheck1;

  @NonNull
  public final LinearLayout llPermission1;

  /**
   * No validation happens here; the non-null guarantee comes from bind's checks.
   */
  public FragmentHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageView imgCheck1,
      @NonNull LinearLayout llPermission1) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgCheck1 = imgCheck1;
    this.llPermission1 = llPermission1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the value passed to bind is the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = (AppCompatImageButton) ViewExtensions.findChildView(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      // ctlAppbar, tvDescription1, tvOption1, tvTitle and tvTitle1 are looked up only as presence
      // checks. The binding stores none of them, yet bind throws if any is absent.
      id = R.id.ctlAppbar;
      ConstraintLayout ctlAppbar = (ConstraintLayout) ViewExtensions.findChildView(id, rootView);
      if (ctlAppbar == null) {
        break missingId;
      }

      id = R.id.imgCheck1;
      AppCompatImageView imgCheck1 = (AppCompatImageView) ViewExtensions.findChildView(id, rootView);
      if (imgCheck1 == null) {
        break missingId;
      }

      id = R.id.llPermission1;
      // If llPermission1 is missing, the earlier lookups for btnBack, ctlAppbar and imgCheck1
      // pass, id becomes R.id.llPermission1, and this check breaks to the throw below.
      LinearLayout llPermission1 = (LinearLayout) ViewExtensions.findChildView(id, rootView);
      if (llPermission1 == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      AppCompatTextView tvDescription1 = (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvOption1;
      AppCompatTextView tvOption1 = (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Only three child views are kept, even though eight ids had to resolve to reach this line.
      return new FragmentHelpBinding((ConstraintLayout) rootView, btnBack, imgCheck1, llPermission1);
    }
    // The exception type is NullPointerException, and its text carries the resource name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

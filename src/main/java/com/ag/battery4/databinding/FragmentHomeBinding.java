/*
 * Binds the fragment_home layout to typed references for a battery-info area, an empty-state area,
 * a theme RecyclerView and a text view for the battery value. inflate builds the tree and calls
 * bind; bind checks each id in sequence and then calls the constructor. The instance holds only
 * these final references, and getRoot returns the ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlBatteryInfo;

  @NonNull
  public final ConstraintLayout ctlEmpty;

  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final AppCompatTextView tvBatteryValue;

  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlBatteryInfo, @NonNull ConstraintLayout ctlEmpty,
      @NonNull RecyclerView rvTheme, @NonNull AppCompatTextView tvBatteryValue) {
    this.rootView = rootView;
    this.ctlBatteryInfo = ctlBatteryInfo;
    this.ctlEmpty = ctlEmpty;
    this.rvTheme = rvTheme;
    this.tvBatteryValue = tvBatteryValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument inflate with a null parent and false, so the result is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the layout root as the return value; attaching is done separately
    // when attachToParent is true, and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctlBatteryInfo;
      ConstraintLayout ctlBatteryInfo = (ConstraintLayout) ViewExtensions.findChildView(id, rootView);
      if (ctlBatteryInfo == null) {
        break missingId;
      }

      id = R.id.ctlEmpty;
      ConstraintLayout ctlEmpty = (ConstraintLayout) ViewExtensions.findChildView(id, rootView);
      if (ctlEmpty == null) {
        break missingId;
      }

      // imgNoItem, tvDescription, tvNoItem and tvTitle are required only for presence; missing any
      // of them throws, though none becomes a field.
      id = R.id.imgNoItem;
      AppCompatImageView imgNoItem = (AppCompatImageView) ViewExtensions.findChildView(id, rootView);
      if (imgNoItem == null) {
        break missingId;
      }

      id = R.id.rvTheme;
      RecyclerView rvTheme = (RecyclerView) ViewExtensions.findChildView(id, rootView);
      if (rvTheme == null) {
        break missingId;
      }

      id = R.id.tvBatteryValue;
      AppCompatTextView tvBatteryValue = (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvBatteryValue == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNoItem;
      AppCompatTextView tvNoItem = (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvNoItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed, so a wrong root type surfaces
      // as a ClassCastException, not as a missing-id error.
      return new FragmentHomeBinding((ConstraintLayout) rootView, ctlBatteryInfo, ctlEmpty, rvTheme,
          tvBatteryValue);
    }
    // For example, if only tvNoItem is absent, every earlier check passes, id stays at
    // R.id.tvNoItem, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_battery_info to typed references, including a group of ItemBatteryInfo rows and a
 * nested ShimmerNativeCommonBinding built for the shimmerAd subtree. inflate creates the tree and
 * forwards it to bind. bind checks each id in turn, builds the nested binding from the shimmerAd
 * view, then passes everything to the constructor. After construction, only getRoot and the public
 * final fields are exposed, and none of them can be reassigned.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ag.battery4.utils.view.ItemBatteryInfo;
import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class FragmentBatteryInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemBatteryInfo biCapacity;

  @NonNull
  public final ItemBatteryInfo biCharging;

  @NonNull
  public final ItemBatteryInfo biHealth;

  @NonNull
  public final ItemBatteryInfo biTemperature;

  @NonNull
  public final ItemBatteryInfo biType;

  @NonNull
  public final ItemBatteryInfo biVoltage;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnHelp;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final AppCompatImageView imgBatteryStatus;

  /**
   * Holds the nested binding made from the shimmerAd view, not the view itself, so code reaches
   * that subtree through this object.
   */
  @NonNull
  public final ShimmerNativeCommonBinding shimmerAd;

  @NonNull
  public final AppCompatTextView tvBatteryStatus;

  /**
   * Parameter order must match the argument order in bind; two ItemBatteryInfo parameters swapped
   * here would still compile but would attach each row to the wrong field.
   */
  public FragmentBatteryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemBatteryInfo biCapacity, @NonNull ItemBatteryInfo biCharging,
      @NonNull ItemBatteryInfo biHealth, @NonNull ItemBatteryInfo biTemperature,
      @NonNull ItemBatteryInfo biType, @NonNull ItemBatteryInfo biVoltage,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageButton btnHelp,
      @NonNull FrameLayout flNativeAd, @NonNull AppCompatImageView imgBatteryStatus,
      @NonNull ShimmerNativeCommonBinding shimmerAd, @NonNull AppCompatTextView tvBatteryStatus) {
    this.rootView = rootView;
    this.biCapacity = biCapacity;
    this.biCharging = biCharging;
    this.biHealth = biHealth;
    this.biTemperature = biTemperature;
    this.biType = biType;
    this.biVoltage = biVoltage;
    this.btnBack = btnBack;
    this.btnHelp = btnHelp;
    this.flNativeAd = flNativeAd;
    this.imgBatteryStatus = imgBatteryStatus;
    this.shimmerAd = shimmerAd;
    this.tvBatteryStatus = tvBatteryStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added to parent only on request, so bind always sees the
    // layout's own root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_battery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.biCapacity;
      // ItemBatteryInfo is an app view class; the cast fails with ClassCastException if the layout
      // declares a different class under this id.
      ItemBatteryInfo biCapacity = (ItemBatteryInfo) ViewExtensions.findChildView(id, rootView);
      if (biCapacity == null) {
        break missingId;
      }

      id = R.id.biCharging;
      ItemBatteryInfo biCharging = (ItemBatteryInfo) ViewExtensions.findChildView(id, rootView);
      if (biCharging == null) {
        break missingId;
      }

      id = R.id.biHealth;
      ItemBatteryInfo biHealth = (ItemBatteryInfo) ViewExtensions.findChildView(id, rootView);
      if (biHealth == null) {
        break missingId;
      }

      id = R.id.biTemperature;
      ItemBatteryInfo biTemperature = (ItemBatteryInfo) ViewExtensions.findChildView(id, rootView);
      if (biTemperature == null) {
        break missingId;
      }

      id = R.id.biType;
      ItemBatteryInfo biType = (ItemBatteryInfo) ViewExtensions.findChildView(id, rootView);
      if (biType == null) {
        break missingId;
      }

      id = R.id.biVoltage;
      ItemBatteryInfo biVoltage = (ItemBatteryInfo) ViewExtensions.findChildView(id, rootView);
      if (biVoltage == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageButton btnBack = (AppCompatImageButton) ViewExtensions.findChildView(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      AppCompatImageButton btnHelp = (AppCompatImageButton) ViewExtensions.findChildView(id, rootView);
      if (btnHelp == null) {
        break missingId;
      }

      // ctlAppbar, tvCapacity and tvTitle are checked only for presence. They get no field, but a
      // missing one still aborts bind.
      id = R.id.ctlAppbar;
      ConstraintLayout ctlAppbar = (ConstraintLayout) ViewExtensions.findChildView(id, rootView);
      if (ctlAppbar == null) {
        break missingId;
      }

      id = R.id.flNativeAd;
      FrameLayout flNativeAd = (FrameLayout) ViewExtensions.findChildView(id, rootView);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.imgBatteryStatus;
      AppCompatImageView imgBatteryStatus = (AppCompatImageView) ViewExtensions.findChildView(id, rootView);
      if (imgBatteryStatus == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      // Kept as a plain View because only the nested binding uses it. The null check runs first,
      // so ShimmerNativeCommonBinding.bind never receives null from here.
      View shimmerAd = ViewExtensions.findChildView(id, rootView);
      if (shimmerAd == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here and propagates out of this
      // bind.
      ShimmerNativeCommonBinding binding_shimmerAd = ShimmerNativeCommonBinding.bind(shimmerAd);

      id = R.id.tvBatteryStatus;
      AppCompatTextView tvBatteryStatus = (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tvCapacity;
      AppCompatTextView tvCapacity = (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, with binding_shimmerAd taking the
      // place of the raw shimmerAd view.
      return new FragmentBatteryInfoBinding((ConstraintLayout) rootView, biCapacity, biCharging,
          biHealth, biTemperature, biType, biVoltage, btnBack, btnHelp, flNativeAd,
          imgBatteryStatus, binding_shimmerAd, tvBatteryStatus);
    }
    // If, for example, only biHealth is missing, the checks for biCapacity and biCharging pass, id
    // is left at R.id.biHealth, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

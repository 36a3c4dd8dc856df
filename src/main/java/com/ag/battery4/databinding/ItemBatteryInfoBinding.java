/*
 * Binds the item_battery_info layout, a LinearLayout root holding an icon image and two text
 * views, to final fields. Both inflate overloads end in bind, which looks up the three children in
 * order and throws a NullPointerException naming the first one it cannot find.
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

public final class ItemBatteryInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView information;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the four views as given, with no lookup or null checks.
   */
  public ItemBatteryInfoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView information, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.information = information;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_battery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatteryInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before each lookup, so after a break it names the missing child; if only title is
    // absent, icon and information pass and the message names title.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewExtensions.findView(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.information;
      AppCompatTextView information = (AppCompatTextView) ViewExtensions.findView(id, rootView);
      if (information == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewExtensions.findView(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout root cast happens after all children are found, so a wrong root type
      // shows up as a ClassCastException.
      return new ItemBatteryInfoBinding((LinearLayout) rootView, icon, information, title);
    }
    // Resource name of the missing id in package:type/entry form; getResourceName throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

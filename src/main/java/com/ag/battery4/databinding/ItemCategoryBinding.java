/*
 * Binds the item_category layout, whose root is itself the only view kept: both fields refer to
 * the same TextView. Inflation goes through bind, which does no id lookups, so it never fails with
 * a missing-view message.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.batterycharging.artcharginganimation.chargermaster.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public ItemCategoryBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params; a true attachToParent needs a non-null parent
    // for addView below.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Explicit guard gives a NullPointerException labelled rootView instead of a failure at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as textView; a root that is not a TextView fails here with
    // ClassCastException.
    TextView textView = (TextView) rootView;

    return new ItemCategoryBinding((TextView) rootView, textView);
  }
}

/*
 * Binds the item_home_category layout, a LinearLayout root with one title text view, to final
 * fields. Both inflate overloads end in bind, which fails with a NullPointerException naming the
 * title id when that child is absent.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.batterycharging.artcharginganimation.chargermaster.R;
import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class ItemHomeCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  public ItemHomeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here; a true attachToParent needs a non-null parent for
    // addView below.
    View root = inflater.inflate(R.layout.item_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The root cast comes before the title lookup, so a root of another type fails with
      // ClassCastException before any missing-view check.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // Only one id is checked, so reaching the throw always reports title.
      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewExtensions.findView(id, rootView);
      if (title == null) {
        break missingId;
      }

      return new ItemHomeCategoryBinding(linearLayout, title);
    }
    // Resource name in package:type/entry form; getResourceName throws Resources.NotFoundException
    // for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

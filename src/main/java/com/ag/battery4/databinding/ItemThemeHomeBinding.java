/*
 * Wraps the item_theme_home layout, whose root is a LinearLayout. bind checks that llCategory,
 * recyclerView and title all exist under the root, but the binding keeps only the root, so callers
 * reach those children through rootView. inflate creates the tree and delegates to bind.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class ItemThemeHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemThemeHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; parent only
    // supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.item_theme_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeHomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that a failed lookup leaves the exception naming
    // that view.
    int id;
    missingId: {
      // Checks run in the order llCategory, recyclerView, title, and the first missing one stops
      // the search. For example, if llCategory is found but recyclerView is not, id stays
      // R.id.recyclerView and title is never looked up.
      id = R.id.llCategory;
      LinearLayout llCategory =
          (LinearLayout) ViewExtensions.findChildViewById(R.id.llCategory, rootView);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView =
          (RecyclerView) ViewExtensions.findChildViewById(R.id.recyclerView, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title =
          (AppCompatTextView) ViewExtensions.findChildViewById(R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ItemThemeHomeBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_font layout, a ConstraintLayout root with one TextView child, to final fields.
 * Both inflate overloads end in bind, which requires the title child and throws a
 * NullPointerException naming its id when it is absent.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.batterycharging.artcharginganimation.chargermaster.R;
import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class ItemFontBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  public ItemFontBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only shapes the root's layout params; attaching happens separately below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // With one lookup, a break always means title was missing, so id at the throw is R.id.title.
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewExtensions.findView(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after the lookup, so a root of another type gives
      // ClassCastException instead of the missing-id message.
      return new ItemFontBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

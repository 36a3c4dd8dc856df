/*
 * Gives typed access to the views of the dialog_closing_method layout. inflate builds the view
 * tree and passes its root to bind, which finds each required child by ID. bind then either builds
 * the binding or throws, naming the first ID it could not find. The binding keeps the root
 * FrameLayout, an apply button, two LinearLayout rows and an image view for each row, all final
 * and set once by the constructor.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class DialogClosingMethodBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final LinearLayout llDouble;

  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final AppCompatImageView rbDoubleTab;

  @NonNull
  public final AppCompatImageView rbSingleTab;

  public DialogClosingMethodBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnApply,
      @NonNull LinearLayout llDouble, @NonNull LinearLayout llSingle,
      @NonNull AppCompatImageView rbDoubleTab, @NonNull AppCompatImageView rbSingleTab) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.llDouble = llDouble;
    this.llSingle = llSingle;
    this.rbDoubleTab = rbDoubleTab;
    this.rbSingleTab = rbSingleTab;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClosingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClosingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so it only supplies layout params.
    // Attaching, when asked for, happens on the next lines, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_closing_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClosingMethodBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID that failed. For example, if llSingle is absent, the break happens with id equal
    // to R.id.llSingle, and the rbDoubleTab, rbSingleTab and tvTitle lookups never run.
    missingId: {
      id = R.id.btnApply;
      AppCompatButton btnApply = (AppCompatButton) ViewExtensions.findViewById(id, rootView);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.llDouble;
      LinearLayout llDouble = (LinearLayout) ViewExtensions.findViewById(id, rootView);
      if (llDouble == null) {
        break missingId;
      }

      id = R.id.llSingle;
      LinearLayout llSingle = (LinearLayout) ViewExtensions.findViewById(id, rootView);
      if (llSingle == null) {
        break missingId;
      }

      id = R.id.rbDoubleTab;
      AppCompatImageView rbDoubleTab = (AppCompatImageView) ViewExtensions.findViewById(id, rootView);
      if (rbDoubleTab == null) {
        break missingId;
      }

      id = R.id.rbSingleTab;
      AppCompatImageView rbSingleTab = (AppCompatImageView) ViewExtensions.findViewById(id, rootView);
      if (rbSingleTab == null) {
        break missingId;
      }

      // tvTitle must be present for bind to succeed, though no field keeps it.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewExtensions.findViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new DialogClosingMethodBinding((FrameLayout) rootView, btnApply, llDouble, llSingle,
          rbDoubleTab, rbSingleTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

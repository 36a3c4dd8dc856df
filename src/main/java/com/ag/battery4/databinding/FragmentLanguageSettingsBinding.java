/*
 * Binds the language settings layout to typed view references. One of the inflate methods builds
 * the view tree, then bind finds each required child by id and throws if any is absent. The
 * resulting object holds the root, the back and done buttons and the list. getRoot hands the root
 * to whatever hosts the screen.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

public final class FragmentLanguageSettingsBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the view given to bind; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnDone;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentLanguageSettingsBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageButton btnDone,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is built standalone and attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so bind always receives the layout's own top view rather
    // than the parent. Attaching is done by hand below. If attachToParent is true while parent is
    // null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_language_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      // Lookups run in id-name order, so when both btnBack and recyclerView are missing, the
      // exception names btnBack.
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewExtensions.findView(R.id.btnBack, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatImageButton btnDone = ViewExtensions.findView(R.id.btnDone, rootView);
      if (btnDone == null) {
        break missingId;
      }

      // The app bar and the title must also be present, or bind fails, even though the constructor
      // takes neither.
      id = R.id.ctlAppbar;
      ConstraintLayout ctlAppbar = ViewExtensions.findView(R.id.ctlAppbar, rootView);
      if (ctlAppbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewExtensions.findView(R.id.recyclerView, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewExtensions.findView(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the layout's top view is
      // not a ConstraintLayout.
      return new FragmentLanguageSettingsBinding((ConstraintLayout) rootView, btnBack, btnDone,
          recyclerView);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

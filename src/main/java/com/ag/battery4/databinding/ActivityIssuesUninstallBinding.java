/*
 * Binds the activity_issues_uninstall layout and exposes only the back, cancel and uninstall
 * buttons. bind requires eleven children: the three buttons, three checkboxes, the app bar, three
 * issue rows and a title row. It fails at the first one absent, yet the checkboxes and rows cannot
 * be reached through the binding. Both inflate overloads end in bind, so every instance has passed
 * the full check.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class ActivityIssuesUninstallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * An image button, unlike the other two buttons. The field type has to match the widget in the
   * layout, or the cast in bind throws.
   */
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnUninstall;

  public ActivityIssuesUninstallBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnUninstall) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnUninstall = btnUninstall;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityIssuesUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssuesUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true. Passing true with
    // a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.activity_issues_uninstall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssuesUninstallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack =
          (AppCompatImageButton) ViewExtensions.findChildView(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = (AppCompatButton) ViewExtensions.findChildView(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUninstall;
      AppCompatButton btnUninstall = (AppCompatButton) ViewExtensions.findChildView(id, rootView);
      if (btnUninstall == null) {
        break missingId;
      }

      // The checkboxes are looked up in numeric order. A layout missing both checkbox2 and
      // checkbox3 reports checkbox2.
      id = R.id.checkbox1;
      AppCompatCheckBox checkbox1 = (AppCompatCheckBox) ViewExtensions.findChildView(id, rootView);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      AppCompatCheckBox checkbox2 = (AppCompatCheckBox) ViewExtensions.findChildView(id, rootView);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox3;
      AppCompatCheckBox checkbox3 = (AppCompatCheckBox) ViewExtensions.findChildView(id, rootView);
      if (checkbox3 == null) {
        break missingId;
      }

      // ctlAppBar comes after the checkboxes in the lookup order. That order decides which ID the
      // error names when several children are missing.
      id = R.id.ctlAppBar;
      ConstraintLayout ctlAppBar = (ConstraintLayout) ViewExtensions.findChildView(id, rootView);
      if (ctlAppBar == null) {
        break missingId;
      }

      // The three issue rows are only tested for presence. Removing any of them from the layout
      // breaks bind, even though no field refers to them.
      id = R.id.llIssues1;
      LinearLayout llIssues1 = (LinearLayout) ViewExtensions.findChildView(id, rootView);
      if (llIssues1 == null) {
        break missingId;
      }

      id = R.id.llIssues2;
      LinearLayout llIssues2 = (LinearLayout) ViewExtensions.findChildView(id, rootView);
      if (llIssues2 == null) {
        break missingId;
      }

      id = R.id.llIssues3;
      LinearLayout llIssues3 = (LinearLayout) ViewExtensions.findChildView(id, rootView);
      if (llIssues3 == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) ViewExtensions.findChildView(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      // The root cast happens only after all eleven lookups succeed. A layout with a wrong root
      // type and a missing child therefore reports the missing child.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // btnCancel and btnUninstall share a type. Passing them in swapped order would compile but
      // tie each field to the wrong button.
      return new ActivityIssuesUninstallBinding(root, btnBack, btnCancel, btnUninstall);
    }
    // id holds the last identifier tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

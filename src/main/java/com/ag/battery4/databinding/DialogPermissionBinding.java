/*
 * Binds the dialog_permission layout, whose root is a ConstraintLayout rather than a FrameLayout.
 * The binding keeps two ConstraintLayout rows and a SwitchCompat for each. bind, reached directly
 * or through inflate, also requires a content container and two explanation texts that it does not
 * keep. It throws with the resource name of the first missing ID.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlDrawOverApp;

  @NonNull
  public final ConstraintLayout ctlXiaomi;

  @NonNull
  public final SwitchCompat switchDraw;

  @NonNull
  public final SwitchCompat switchXiaomi;

  /**
   * The root and both rows share the ConstraintLayout type, and both switches share SwitchCompat,
   * so swapped arguments would compile. bind passes them in the declared order.
   */
  public DialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlDrawOverApp, @NonNull ConstraintLayout ctlXiaomi,
      @NonNull SwitchCompat switchDraw, @NonNull SwitchCompat switchXiaomi) {
    this.rootView = rootView;
    this.ctlDrawOverApp = ctlDrawOverApp;
    this.ctlXiaomi = ctlXiaomi;
    this.switchDraw = switchDraw;
    this.switchXiaomi = switchXiaomi;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done by hand below and
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ctlContent is checked first and only for presence; if it is absent, id names it and no
      // other lookup runs.
      id = R.id.ctlContent;
      ConstraintLayout ctlContent = (ConstraintLayout) ViewExtensions.findViewById(id, rootView);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.ctlDrawOverApp;
      ConstraintLayout ctlDrawOverApp = (ConstraintLayout) ViewExtensions.findViewById(id, rootView);
      if (ctlDrawOverApp == null) {
        break missingId;
      }

      id = R.id.ctlXiaomi;
      ConstraintLayout ctlXiaomi = (ConstraintLayout) ViewExtensions.findViewById(id, rootView);
      if (ctlXiaomi == null) {
        break missingId;
      }

      id = R.id.switchDraw;
      SwitchCompat switchDraw = (SwitchCompat) ViewExtensions.findViewById(id, rootView);
      if (switchDraw == null) {
        break missingId;
      }

      id = R.id.switchXiaomi;
      SwitchCompat switchXiaomi = (SwitchCompat) ViewExtensions.findViewById(id, rootView);
      if (switchXiaomi == null) {
        break missingId;
      }

      // The two explanation texts are required but not stored in the binding.
      id = R.id.tvExplain;
      AppCompatTextView tvExplain = (AppCompatTextView) ViewExtensions.findViewById(id, rootView);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvExplainDetail;
      AppCompatTextView tvExplainDetail = (AppCompatTextView) ViewExtensions.findViewById(id, rootView);
      if (tvExplainDetail == null) {
        break missingId;
      }

      // The cast matches the declared type of the rootView field; a root of another type fails
      // here with ClassCastException.
      return new DialogPermissionBinding((ConstraintLayout) rootView, ctlDrawOverApp, ctlXiaomi,
          switchDraw, switchXiaomi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

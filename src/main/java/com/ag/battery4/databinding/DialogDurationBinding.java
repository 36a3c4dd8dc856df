/*
 * Maps the dialog_duration layout to typed fields: four option rows (10s, 30s, 5s and Always),
 * each paired with an image view, plus an apply button. inflate builds the view tree and passes
 * the root to bind. bind checks in a fixed order that every required child exists, then builds the
 * binding or throws with the resource name of the first missing ID. Fields are final and set once,
 * so one binding stays tied to one view tree.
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

public final class DialogDurationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final LinearLayout llOption10s;

  @NonNull
  public final LinearLayout llOption30s;

  @NonNull
  public final LinearLayout llOption5s;

  @NonNull
  public final LinearLayout llOptionAlways;

  @NonNull
  public final AppCompatImageView rbOption10s;

  @NonNull
  public final AppCompatImageView rbOption30s;

  @NonNull
  public final AppCompatImageView rbOption5s;

  @NonNull
  public final AppCompatImageView rbOptionAlways;

  /**
   * Parameters follow the alphabetical order of the view IDs, so 10s and 30s come before 5s. The
   * four rows share one type and the four image views another, so swapping two arguments still
   * compiles; the call in bind must match this order.
   */
  public DialogDurationBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnApply,
      @NonNull LinearLayout llOption10s, @NonNull LinearLayout llOption30s,
      @NonNull LinearLayout llOption5s, @NonNull LinearLayout llOptionAlways,
      @NonNull AppCompatImageView rbOption10s, @NonNull AppCompatImageView rbOption30s,
      @NonNull AppCompatImageView rbOption5s, @NonNull AppCompatImageView rbOptionAlways) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.llOption10s = llOption10s;
    this.llOption30s = llOption30s;
    this.llOption5s = llOption5s;
    this.llOptionAlways = llOptionAlways;
    this.rbOption10s = rbOption10s;
    this.rbOption30s = rbOption30s;
    this.rbOption5s = rbOption5s;
    this.rbOptionAlways = rbOptionAlways;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params to the inflated root. The
    // addView below does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDurationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. With all
    // nine children present, id ends as R.id.tvTitle and the block returns without reaching the
    // exception.
    missingId: {
      id = R.id.btnApply;
      AppCompatButton btnApply = (AppCompatButton) ViewExtensions.findViewById(id, rootView);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.llOption10s;
      LinearLayout llOption10s = (LinearLayout) ViewExtensions.findViewById(id, rootView);
      if (llOption10s == null) {
        break missingId;
      }

      id = R.id.llOption30s;
      LinearLayout llOption30s = (LinearLayout) ViewExtensions.findViewById(id, rootView);
      if (llOption30s == null) {
        break missingId;
      }

      id = R.id.llOption5s;
      LinearLayout llOption5s = (LinearLayout) ViewExtensions.findViewById(id, rootView);
      if (llOption5s == null) {
        break missingId;
      }

      id = R.id.llOptionAlways;
      LinearLayout llOptionAlways = (LinearLayout) ViewExtensions.findViewById(id, rootView);
      if (llOptionAlways == null) {
        break missingId;
      }

      id = R.id.rbOption10s;
      AppCompatImageView rbOption10s = (AppCompatImageView) ViewExtensions.findViewById(id, rootView);
      if (rbOption10s == null) {
        break missingId;
      }

      id = R.id.rbOption30s;
      AppCompatImageView rbOption30s = (AppCompatImageView) ViewExtensions.findViewById(id, rootView);
      if (rbOption30s == null) {
        break missingId;
      }

      id = R.id.rbOption5s;
      AppCompatImageView rbOption5s = (AppCompatImageView) ViewExtensions.findViewById(id, rootView);
      if (rbOption5s == null) {
        break missingId;
      }

      id = R.id.rbOptionAlways;
      AppCompatImageView rbOptionAlways = (AppCompatImageView) ViewExtensions.findViewById(id, rootView);
      if (rbOptionAlways == null) {
        break missingId;
      }

      // tvTitle is checked for presence only; it is not among the constructor arguments.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewExtensions.findViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDurationBinding((FrameLayout) rootView, btnApply, llOption10s, llOption30s,
          llOption5s, llOptionAlways, rbOption10s, rbOption30s, rbOption5s, rbOptionAlways);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

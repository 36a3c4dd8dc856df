/*
 * Binds the activity_message layout: it inflates or wraps a root ConstraintLayout, checks that
 * pbLoading and txtMessage exist, and keeps all three in final fields. Both inflate overloads end
 * in bind, so the check always runs.
 */
package com.ads.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class ActivityMessageBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ProgressBar pbLoading;

  public final TextView txtMessage;

  public ActivityMessageBinding(ConstraintLayout root, ProgressBar pbLoading, TextView txtMessage) {
    this.root = root;
    this.pbLoading = pbLoading;
    this.txtMessage = txtMessage;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root rather than parent;
    // attaching is done by hand, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a null result breaks to the throw with that view's
    // resource name; a missing txtMessage is reported only after pbLoading was found.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = (ProgressBar) ViewExtensions.findChildView(R.id.pbLoading, rootView);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = (TextView) ViewExtensions.findChildView(R.id.txtMessage, rootView);
      if (txtMessage == null) {
        break missingId;
      }

      return new ActivityMessageBinding((ConstraintLayout) rootView, pbLoading, txtMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

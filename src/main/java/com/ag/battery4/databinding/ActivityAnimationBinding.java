/*
 * Wraps the inflated activity_animation layout and gives typed access to its preview image,
 * texture view and battery status text. Both inflate overloads build the view tree and pass it to
 * bind. bind checks each required child in a fixed order and only then calls the constructor,
 * which does no checking of its own. Callers reach the views through the public final fields and
 * show getRoot as the screen's content.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.batterycharging.artcharginganimation.chargermaster.R;
import com.google.android.material.imageview.ShapeableImageView;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class ActivityAnimationBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView preview;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final AppCompatTextView tvBatteryStatus;

  public ActivityAnimationBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView preview, @NonNull TextureView textureView,
      @NonNull AppCompatTextView tvBatteryStatus) {
    this.root = root;
    this.preview = preview;
    this.textureView = textureView;
    this.tvBatteryStatus = tvBatteryStatus;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent layout parameters, so its layout_width
    // and layout_height attributes take no effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that parent only supplies layout parameters. When attaching
    // is requested, the explicit addView below does it, and the root is added once.
    View root = inflater.inflate(R.layout.activity_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.preview;
      ShapeableImageView preview = (ShapeableImageView) ViewExtensions.findChildView(id, rootView);
      if (preview == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = (TextureView) ViewExtensions.findChildView(id, rootView);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tvBatteryStatus;
      AppCompatTextView tvBatteryStatus =
          (AppCompatTextView) ViewExtensions.findChildView(id, rootView);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, not with the missing-view message.
      return new ActivityAnimationBinding((ConstraintLayout) rootView, preview, textureView,
          tvBatteryStatus);
    }
    // id still holds the identifier of the lookup that broke out of the block. If only
    // tvBatteryStatus is absent, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_welcome layout and exposes its select and thumbnail images, its title text and a
 * placeholder view. bind looks up five children in a fixed order. If all five exist, it builds the
 * binding from four of them plus the ConstraintLayout root; cardView must be present but is not
 * stored. inflate and bind are the two entry points, and inflate delegates to bind.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class ItemWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the view that bind finds under R.id.view.
   */
  @NonNull
  public final View viewPlaceholder;

  public ItemWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSelect, @NonNull AppCompatImageView imgThumb,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.imgThumb = imgThumb;
    this.tvTitle = tvTitle;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching guarantees bind receives the item_welcome root itself. When
    // attachToParent is true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, skipping the return.
    // When that happens, id is still set to the ID that was not found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewExtensions.findChildViewById(R.id.cardView, rootView);
      if (cardView == null) {
        break missingId;
      }

      // If cardView was found but imgSelect is missing, the exception message carries the resource
      // name of imgSelect, because id was updated just before this lookup.
      id = R.id.imgSelect;
      AppCompatImageView imgSelect =
          (AppCompatImageView) ViewExtensions.findChildViewById(R.id.imgSelect, rootView);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      AppCompatImageView imgThumb =
          (AppCompatImageView) ViewExtensions.findChildViewById(R.id.imgThumb, rootView);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle =
          (AppCompatTextView) ViewExtensions.findChildViewById(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewExtensions.findChildViewById(R.id.view, rootView);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout. The
      // view found under R.id.view becomes the viewPlaceholder field.
      return new ItemWelcomeBinding((ConstraintLayout) rootView, imgSelect, imgThumb, tvTitle,
          view);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the dialog_rating layout to typed fields: the root FrameLayout, two images, a RatingBar
 * from com.ag.ui.view and four text views. inflate builds the tree and hands the root to bind.
 * bind finds all seven children by ID, in the order the fields are declared, and either builds the
 * binding or throws naming the first missing ID. Every view that bind looks up is also kept in a
 * field.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ag.ui.view.RatingBar;
import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrowUp;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvRateSuggest;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Four parameters share AppCompatTextView and two share AppCompatImageView, so a swapped
   * argument would compile unnoticed. The call in bind follows this declared order.
   */
  public DialogRatingBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imgArrowUp,
      @NonNull AppCompatImageView imgIcon, @NonNull RatingBar ratingBar,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvRate,
      @NonNull AppCompatTextView tvRateSuggest, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgArrowUp = imgArrowUp;
    this.imgIcon = imgIcon;
    this.ratingBar = ratingBar;
    this.tvDescription = tvDescription;
    this.tvRate = tvRate;
    this.tvRateSuggest = tvRateSuggest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only gives layout params. A true attachToParent adds
    // the root by hand next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a null result the break leaves id at the missing view. If
    // tvRate is absent, the four views before it are found, id becomes R.id.tvRate, and
    // tvRateSuggest and tvTitle are never searched.
    missingId: {
      id = R.id.imgArrowUp;
      AppCompatImageView imgArrowUp = (AppCompatImageView) ViewExtensions.findViewById(id, rootView);
      if (imgArrowUp == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = (AppCompatImageView) ViewExtensions.findViewById(id, rootView);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) ViewExtensions.findViewById(id, rootView);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = (AppCompatTextView) ViewExtensions.findViewById(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView tvRate = (AppCompatTextView) ViewExtensions.findViewById(id, rootView);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvRateSuggest;
      AppCompatTextView tvRateSuggest = (AppCompatTextView) ViewExtensions.findViewById(id, rootView);
      if (tvRateSuggest == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewExtensions.findViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise ClassCastException is
      // thrown here instead of the missing-view error.
      return new DialogRatingBinding((FrameLayout) rootView, imgArrowUp, imgIcon, ratingBar,
          tvDescription, tvRate, tvRateSuggest, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

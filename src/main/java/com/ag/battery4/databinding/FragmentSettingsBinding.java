/*
 * Binds the settings screen layout to typed references for its help, language, policy, rate, share
 * and terms rows, the language value label and a rate view. inflate builds the tree, and bind
 * checks fourteen children in id-name order. Six of those children are required but not passed to
 * the constructor: the app bar, the animation, device and duration rows, the duration label and
 * the title. The first missing one ends bind with a NullPointerException naming its resource.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the view given to bind; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTos;

  @NonNull
  public final AppCompatTextView tvLanguageValue;

  /**
   * Held as a plain View, so only View-level calls are available without a cast.
   */
  @NonNull
  public final View viewRate;

  /**
   * Six LinearLayout parameters follow root in a row. Any mix-up among them compiles silently, so
   * callers must match this order.
   */
  public FragmentSettingsBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout llHelp,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llPolicy,
      @NonNull LinearLayout llRate, @NonNull LinearLayout llShare, @NonNull LinearLayout llTos,
      @NonNull AppCompatTextView tvLanguageValue, @NonNull View viewRate) {
    this.root = root;
    this.llHelp = llHelp;
    this.llLanguage = llLanguage;
    this.llPolicy = llPolicy;
    this.llRate = llRate;
    this.llShare = llShare;
    this.llTos = llTos;
    this.tvLanguageValue = tvLanguageValue;
    this.viewRate = viewRate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards if asked, so bind always gets the layout's top
    // view. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      // Checks run in id-name order. When both ctlAppbar and viewRate are missing, the exception
      // names ctlAppbar.
      id = R.id.ctlAppbar;
      ConstraintLayout ctlAppbar = ViewExtensions.findView(R.id.ctlAppbar, rootView);
      if (ctlAppbar == null) {
        break missingId;
      }

      // The animation, device and duration rows must exist even though the binding keeps no field
      // for them. Removing one from the layout makes bind throw.
      id = R.id.llAnimation;
      LinearLayout llAnimation = ViewExtensions.findView(R.id.llAnimation, rootView);
      if (llAnimation == null) {
        break missingId;
      }

      id = R.id.llDevice;
      LinearLayout llDevice = ViewExtensions.findView(R.id.llDevice, rootView);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.llDuration;
      LinearLayout llDuration = ViewExtensions.findView(R.id.llDuration, rootView);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.llHelp;
      LinearLayout llHelp = ViewExtensions.findView(R.id.llHelp, rootView);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewExtensions.findView(R.id.llLanguage, rootView);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llPolicy;
      LinearLayout llPolicy = ViewExtensions.findView(R.id.llPolicy, rootView);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.llRate;
      LinearLayout llRate = ViewExtensions.findView(R.id.llRate, rootView);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewExtensions.findView(R.id.llShare, rootView);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llTos;
      LinearLayout llTos = ViewExtensions.findView(R.id.llTos, rootView);
      if (llTos == null) {
        break missingId;
      }

      // The duration label is likewise required here but not stored.
      id = R.id.tvDurationValue;
      AppCompatTextView tvDurationValue = ViewExtensions.findView(R.id.tvDurationValue, rootView);
      if (tvDurationValue == null) {
        break missingId;
      }

      id = R.id.tvLanguageValue;
      AppCompatTextView tvLanguageValue = ViewExtensions.findView(R.id.tvLanguageValue, rootView);
      if (tvLanguageValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewExtensions.findView(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewRate;
      View viewRate = ViewExtensions.findView(R.id.viewRate, rootView);
      if (viewRate == null) {
        break missingId;
      }

      // The casts and arguments follow the constructor's order. A top view that is not a
      // ConstraintLayout throws ClassCastException here, after all fourteen lookups have passed.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, llHelp, llLanguage, llPolicy,
          llRate, llShare, llTos, tvLanguageValue, viewRate);
    }
    // Resolves the id of the first missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

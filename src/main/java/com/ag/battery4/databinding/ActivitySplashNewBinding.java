package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.batterycharging.artcharginganimation.chargermaster.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

/**
 * Top-level view binding for layout file
 * {@code com.batterycharging.artcharginganimation.chargermaster:layout/activity_splash_new.xml}.
 */
public final class ActivitySplashNewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flBanner;

    public ActivitySplashNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flBanner) {
        this.rootView = rootView;
        this.flBanner = flBanner;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of the layout referenced by this view binding class
     * without attaching it to a parent.
     */
    @NonNull
    public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout referenced by this view binding class and binds it.
     *
     * @param parent used to provide layout parameters to the root view; the root view is
     *     added to it when attachToParent is {@code true}
     */
    @NonNull
    public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root, not the parent, is bound.
        View root = inflater.inflate(R.layout.activity_splash_new, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided view hierarchy and returns the corresponding view binding.
     *
     * @param rootView the view hierarchy root to use for binding
     * @return bound view binding, an instance of ActivitySplashNewBinding for the
     *     layout.
     * @throws NullPointerException if a required view is missing from the provided
     *     root view
     */
    @NonNull
    public static ActivitySplashNewBinding bind(@NonNull View rootView) {
        int id;
        // The first missing view in this order is the one reported; later ones are not checked
        // once a lookup fails.
        missingId: {
            id = R.id.flBanner;
            FrameLayout flBanner = (FrameLayout) ViewExtensions.findView(R.id.flBanner, rootView);
            if (flBanner == null) {
                break missingId;
            }

            id = R.id.imgIconApp;
            AppCompatImageView imgIconApp = (AppCompatImageView) ViewExtensions.findView(R.id.imgIconApp, rootView);
            if (imgIconApp == null) {
                break missingId;
            }
            // Cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.progressIndicator;
            LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewExtensions.findView(R.id.progressIndicator, rootView);
            if (progressIndicator == null) {
                break missingId;
            }

            // tvDescription and tvTitle are required for binding but are not stored.
            id = R.id.tvDescription;
            AppCompatTextView tvDescription = (AppCompatTextView) ViewExtensions.findView(R.id.tvDescription, rootView);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewExtensions.findView(R.id.tvTitle, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivitySplashNewBinding(root, flBanner);
        }
        // Builds the exception text from the resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.batterycharging.artcharginganimation.chargermaster.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

/**
 * Top-level view binding for layout file
 * {@code com.batterycharging.artcharginganimation.chargermaster:layout/activity_splash.xml}.
 */
public final class ActivitySplashBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flBanner;

    public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout referenced by this view binding class and binds it.
     *
     * @param parent used to provide layout parameters to the root view; the root view is
     *     added to it when attachToParent is {@code true}
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root is what gets bound and returned.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided view hierarchy and returns the corresponding view binding.
     *
     * @param rootView the view hierarchy root to use for binding
     * @return bound view binding, an instance of ActivitySplashBinding for the
     *     layout.
     * @throws NullPointerException if a required view is missing from the provided
     *     root view
     */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id set to the view whose lookup just returned null.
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
            // Assumes a ConstraintLayout root; other roots throw ClassCastException instead of the
            // missing-view error.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.progressIndicator;
            LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewExtensions.findView(R.id.progressIndicator, rootView);
            if (progressIndicator == null) {
                break missingId;
            }

            return new ActivitySplashBinding(root, flBanner);
        }
        // Converts the failing ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

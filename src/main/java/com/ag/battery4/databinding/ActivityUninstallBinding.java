package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

/**
 * Top-level view binding for layout file
 * {@code com.batterycharging.artcharginganimation.chargermaster:layout/activity_uninstall.xml}.
 */
public final class ActivityUninstallBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnBack;

    @NonNull
    public final AppCompatButton btnStillUninstall;

    @NonNull
    public final AppCompatButton btnTryAgain;

    public ActivityUninstallBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnBack, @NonNull AppCompatButton btnStillUninstall,
            @NonNull AppCompatButton btnTryAgain) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnStillUninstall = btnStillUninstall;
        this.btnTryAgain = btnTryAgain;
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
    public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout referenced by this view binding class and binds it.
     *
     * @param parent used to provide layout parameters to the root view; the root view is
     *     added to it when attachToParent is {@code true}
     */
    @NonNull
    public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the new layout root.
        View root = inflater.inflate(R.layout.activity_uninstall, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided view hierarchy and returns the corresponding view binding.
     *
     * @param rootView the view hierarchy root to use for binding
     * @return bound view binding, an instance of ActivityUninstallBinding for the
     *     layout.
     * @throws NullPointerException if a required view is missing from the provided
     *     root view
     */
    @NonNull
    public static ActivityUninstallBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so the failure path always reports the view just searched
        // for.
        missingId: {
            id = R.id.btnBack;
            AppCompatImageButton btnBack = (AppCompatImageButton) ViewExtensions.findView(R.id.btnBack, rootView);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnStillUninstall;
            AppCompatButton btnStillUninstall = (AppCompatButton) ViewExtensions.findView(R.id.btnStillUninstall, rootView);
            if (btnStillUninstall == null) {
                break missingId;
            }

            id = R.id.btnTryAgain;
            AppCompatButton btnTryAgain = (AppCompatButton) ViewExtensions.findView(R.id.btnTryAgain, rootView);
            if (btnTryAgain == null) {
                break missingId;
            }

            // ctlAppBar must exist even though no field holds it.
            id = R.id.ctlAppBar;
            ConstraintLayout ctlAppBar = (ConstraintLayout) ViewExtensions.findView(R.id.ctlAppBar, rootView);
            if (ctlAppBar == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a missing view is reported
            // before a wrong root type would be.
            return new ActivityUninstallBinding((ConstraintLayout) rootView, btnBack, btnStillUninstall,
                    btnTryAgain);
        }
        // Maps the failing ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

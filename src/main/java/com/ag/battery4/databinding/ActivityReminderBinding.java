package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

/**
 * Top-level view binding for layout file
 * {@code com.batterycharging.artcharginganimation.chargermaster:layout/activity_reminder.xml}.
 */
public final class ActivityReminderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ActivityReminderBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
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
    public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout referenced by this view binding class and binds it.
     *
     * @param parent used to provide layout parameters to the root view; the root view is
     *     added to it when attachToParent is {@code true}
     */
    @NonNull
    public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root and not the parent.
        View root = inflater.inflate(R.layout.activity_reminder, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided view hierarchy and returns the corresponding view binding.
     *
     * @param rootView the view hierarchy root to use for binding
     * @return bound view binding, an instance of ActivityReminderBinding for the
     *     layout.
     * @throws NullPointerException if a required view is missing from the provided
     *     root view
     */
    @NonNull
    public static ActivityReminderBinding bind(@NonNull View rootView) {
        int id;
        // The order of these checks decides which ID is reported when several views are missing:
        // the first in this sequence wins.
        missingId: {
            id = R.id.btnTryThis;
            AppCompatButton btnTryThis = (AppCompatButton) ViewExtensions.findView(R.id.btnTryThis, rootView);
            if (btnTryThis == null) {
                break missingId;
            }

            id = R.id.cardView1;
            CardView cardView1 = (CardView) ViewExtensions.findView(R.id.cardView1, rootView);
            if (cardView1 == null) {
                break missingId;
            }

            id = R.id.cardView2;
            CardView cardView2 = (CardView) ViewExtensions.findView(R.id.cardView2, rootView);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.imgClose;
            AppCompatImageView imgClose = (AppCompatImageView) ViewExtensions.findView(R.id.imgClose, rootView);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgIconApp;
            AppCompatImageView imgIconApp = (AppCompatImageView) ViewExtensions.findView(R.id.imgIconApp, rootView);
            if (imgIconApp == null) {
                break missingId;
            }

            id = R.id.imgThumbnail1;
            AppCompatImageView imgThumbnail1 = (AppCompatImageView) ViewExtensions.findView(R.id.imgThumbnail1, rootView);
            if (imgThumbnail1 == null) {
                break missingId;
            }

            id = R.id.imgThumbnail2;
            AppCompatImageView imgThumbnail2 = (AppCompatImageView) ViewExtensions.findView(R.id.imgThumbnail2, rootView);
            if (imgThumbnail2 == null) {
                break missingId;
            }
            // The cast sits mid-chain, so a wrong root type throws ClassCastException only after
            // the earlier seven views were found.
            ConstraintLayout root = (ConstraintLayout) rootView;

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

            id = R.id.viewContainer;
            ConstraintLayout viewContainer = (ConstraintLayout) ViewExtensions.findView(R.id.viewContainer, rootView);
            if (viewContainer == null) {
                break missingId;
            }

            // None of the located views are kept; callers must look them up again from the root if
            // they need them.
            return new ActivityReminderBinding(root);
        }
        // Resolves the failing ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the permission screen layout and gives callers typed references to seven of its views plus
 * the root. inflate builds the hierarchy from R.layout.activity_permission and forwards it to
 * bind. bind checks thirteen ids in a fixed order and constructs the binding only when every one
 * is present. Otherwise it throws a NullPointerException naming the first id that was absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

/**
 * imgDrawing, imgPermission, tvDescription, tvDrawOverApp, tvDrawOverAppDescription and tvTitle
 * are required by bind but get no field. Code that needs them must find them again under
 * getRoot().
 */
public final class ActivityPermissionBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnContinue;

    @NonNull
    public final ConstraintLayout ctlDrawOverApp;

    @NonNull
    public final FrameLayout flAllow;

    @NonNull
    public final FrameLayout flNativeAd;

    @NonNull
    public final AppCompatImageView imgCheck;

    /**
     * This is ShimmerNativeCommonBinding, a different type from the one the onboarding binding
     * uses. It is built from the view with id shimmerAd.
     */
    @NonNull
    public final ShimmerNativeCommonBinding shimmerAd;

    @NonNull
    public final AppCompatTextView tvAllow;

    /**
     * Fields are assigned exactly as given. bind passes views that were all found under one root,
     * but a direct caller gets no such check.
     */
    public ActivityPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnContinue,
            @NonNull ConstraintLayout ctlDrawOverApp, @NonNull FrameLayout flAllow,
            @NonNull FrameLayout flNativeAd, @NonNull AppCompatImageView imgCheck,
            @NonNull ShimmerNativeCommonBinding shimmerAd, @NonNull AppCompatTextView tvAllow) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ctlDrawOverApp = ctlDrawOverApp;
        this.flAllow = flAllow;
        this.flNativeAd = flNativeAd;
        this.imgCheck = imgCheck;
        this.shimmerAd = shimmerAd;
        this.tvAllow = tvAllow;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, so attaching is done by addView below while
        // parent still provides layout params. attachToParent set to true therefore requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so breaking out of this labeled block leaves it
        // holding the first missing view's id. Only when all thirteen lookups succeed does control
        // reach the return inside the block.
        missingId: {
            id = R.id.btnContinue;
            AppCompatTextView btnContinue = (AppCompatTextView) ViewExtensions.findView(R.id.btnContinue, rootView);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.ctlDrawOverApp;
            ConstraintLayout ctlDrawOverApp = (ConstraintLayout) ViewExtensions.findView(R.id.ctlDrawOverApp, rootView);
            if (ctlDrawOverApp == null) {
                break missingId;
            }

            id = R.id.flAllow;
            FrameLayout flAllow = (FrameLayout) ViewExtensions.findView(R.id.flAllow, rootView);
            if (flAllow == null) {
                break missingId;
            }

            id = R.id.flNativeAd;
            FrameLayout flNativeAd = (FrameLayout) ViewExtensions.findView(R.id.flNativeAd, rootView);
            if (flNativeAd == null) {
                break missingId;
            }

            id = R.id.imgCheck;
            AppCompatImageView imgCheck = (AppCompatImageView) ViewExtensions.findView(R.id.imgCheck, rootView);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.imgDrawing;
            AppCompatImageView imgDrawing = (AppCompatImageView) ViewExtensions.findView(R.id.imgDrawing, rootView);
            if (imgDrawing == null) {
                break missingId;
            }

            id = R.id.imgPermission;
            AppCompatImageView imgPermission = (AppCompatImageView) ViewExtensions.findView(R.id.imgPermission, rootView);
            if (imgPermission == null) {
                break missingId;
            }
            // The cast happens after seven lookups have passed. A root of another type throws
            // ClassCastException here, not the missing-view exception.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.shimmerAd;
            View shimmerAd = ViewExtensions.findView(R.id.shimmerAd, rootView);
            if (shimmerAd == null) {
                break missingId;
            }
            // The shimmerAd view is wrapped by its own binding's bind before the remaining lookups
            // run.
            ShimmerNativeCommonBinding shimmerAdBinding = ShimmerNativeCommonBinding.bind(shimmerAd);

            id = R.id.tvAllow;
            AppCompatTextView tvAllow = (AppCompatTextView) ViewExtensions.findView(R.id.tvAllow, rootView);
            if (tvAllow == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = (AppCompatTextView) ViewExtensions.findView(R.id.tvDescription, rootView);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvDrawOverApp;
            AppCompatTextView tvDrawOverApp = (AppCompatTextView) ViewExtensions.findView(R.id.tvDrawOverApp, rootView);
            if (tvDrawOverApp == null) {
                break missingId;
            }

            id = R.id.tvDrawOverAppDescription;
            AppCompatTextView tvDrawOverAppDescription = (AppCompatTextView) ViewExtensions.findView(R.id.tvDrawOverAppDescription, rootView);
            if (tvDrawOverAppDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewExtensions.findView(R.id.tvTitle, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // Eight values reach the constructor. The other six lookups above count only as
            // presence checks.
            return new ActivityPermissionBinding(root, btnContinue, ctlDrawOverApp, flAllow,
                    flNativeAd, imgCheck, shimmerAdBinding, tvAllow);
        }
        // getResourceName expands the stored id into package:type/name. For example, an absent
        // tvAllow produces a message whose name ends in id/tvAllow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

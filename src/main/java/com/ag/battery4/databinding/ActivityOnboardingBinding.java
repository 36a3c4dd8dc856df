/*
 * Wraps one inflated onboarding layout and gives callers typed references to its views. Either
 * inflate builds the hierarchy from R.layout.activity_onboarding and passes it to bind, or a
 * caller passes an existing root straight to bind. bind checks every required id in turn and calls
 * the constructor only when all of them are present. The final fields are set once, so an instance
 * always reflects the hierarchy it was bound to.
 */
package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ag.ui.view.IndicatorView;
import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

/**
 * Only seven of the views that bind checks are kept as fields; llTabLayout and tvTitle must exist
 * but are dropped after the check.
 */
public final class ActivityOnboardingBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final ConstraintLayout ctlContent;

    @NonNull
    public final FrameLayout flNativeAd;

    @NonNull
    public final IndicatorView indicatorView;

    /**
     * Nested binding for the placeholder found under R.id.shimmerAdNew, not a raw View.
     */
    @NonNull
    public final ShimmerNativeCommonNewBinding shimmerAd;

    @NonNull
    public final AppCompatTextView tvNext;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNext,
            @NonNull ConstraintLayout ctlContent, @NonNull FrameLayout flNativeAd,
            @NonNull IndicatorView indicatorView, @NonNull ShimmerNativeCommonNewBinding shimmerAd,
            @NonNull AppCompatTextView tvNext, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.ctlContent = ctlContent;
        this.flNativeAd = flNativeAd;
        this.indicatorView = indicatorView;
        this.shimmerAd = shimmerAd;
        this.tvNext = tvNext;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so attaching happens below through addView
        // while the parent still supplies layout params. A true attachToParent therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id. A break out of this labeled block then leaves the
        // id of the first absent view for the error below. The return at the end is the only
        // normal exit, reached when all nine lookups succeed.
        missingId: {
            id = R.id.btnNext;
            AppCompatButton btnNext = (AppCompatButton) ViewExtensions.findView(R.id.btnNext, rootView);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.ctlContent;
            ConstraintLayout ctlContent = (ConstraintLayout) ViewExtensions.findView(R.id.ctlContent, rootView);
            if (ctlContent == null) {
                break missingId;
            }

            id = R.id.flNativeAd;
            FrameLayout flNativeAd = (FrameLayout) ViewExtensions.findView(R.id.flNativeAd, rootView);
            if (flNativeAd == null) {
                break missingId;
            }

            id = R.id.indicatorView;
            IndicatorView indicatorView = (IndicatorView) ViewExtensions.findView(R.id.indicatorView, rootView);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.llTabLayout;
            ConstraintLayout llTabLayout = (ConstraintLayout) ViewExtensions.findView(R.id.llTabLayout, rootView);
            if (llTabLayout == null) {
                break missingId;
            }
            // This cast runs only after the first five lookups pass. A root that is not a
            // ConstraintLayout then throws ClassCastException here, not the missing-view error.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.shimmerAdNew;
            View shimmerAdNew = ViewExtensions.findView(R.id.shimmerAdNew, rootView);
            if (shimmerAdNew == null) {
                break missingId;
            }
            // The found view is handed to the nested binding's bind, so the placeholder is exposed
            // through its own binding type.
            ShimmerNativeCommonNewBinding shimmerAdBinding = ShimmerNativeCommonNewBinding.bind(shimmerAdNew);

            id = R.id.tvNext;
            AppCompatTextView tvNext = (AppCompatTextView) ViewExtensions.findView(R.id.tvNext, rootView);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewExtensions.findView(R.id.tvTitle, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewExtensions.findView(R.id.viewPager, rootView);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityOnboardingBinding(root, btnNext, ctlContent, flNativeAd,
                    indicatorView, shimmerAdBinding, tvNext, viewPager);
        }
        // getResourceName turns the numeric id into its full package:type/name form. For example,
        // a missing tvNext yields a name ending in id/tvNext, and the thrown message carries that
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

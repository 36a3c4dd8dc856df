package com.ag.battery4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

/**
 * Top-level view binding for layout file
 * {@code com.batterycharging.artcharginganimation.chargermaster:layout/activity_welcome.xml}.
 */
public final class ActivityWelcomeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flNativeAd;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShimmerNativeCommonNewBinding shimmerAd;

    @NonNull
    public final AppCompatTextView tvContinue;

    public ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flNativeAd, @NonNull RecyclerView recyclerView,
            @NonNull ShimmerNativeCommonNewBinding shimmerAd, @NonNull AppCompatTextView tvContinue) {
        this.rootView = rootView;
        this.flNativeAd = flNativeAd;
        this.recyclerView = recyclerView;
        this.shimmerAd = shimmerAd;
        this.tvContinue = tvContinue;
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
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout referenced by this view binding class and binds it.
     *
     * @param parent used to provide layout parameters to the root view; the root view is
     *     added to it when attachToParent is {@code true}
     */
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root is what gets bound.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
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
     * @return bound view binding, an instance of ActivityWelcomeBinding for the
     *     layout.
     * @throws NullPointerException if a required view is missing from the provided
     *     root view
     */
    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out leaves id naming the first view whose lookup returned null.
        missingId: {
            id = R.id.flNativeAd;
            FrameLayout flNativeAd = (FrameLayout) ViewExtensions.findView(R.id.flNativeAd, rootView);
            if (flNativeAd == null) {
                break missingId;
            }
            // The root cast comes right after the first lookup, so a non-ConstraintLayout root
            // throws ClassCastException before the later views are checked.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewExtensions.findView(R.id.recyclerView, rootView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.shimmerAd;
            View shimmerAd = ViewExtensions.findView(R.id.shimmerAd, rootView);
            if (shimmerAd == null) {
                break missingId;
            }
            // The shimmer include gets its own binding; missing views inside it fail in that
            // nested bind.
            ShimmerNativeCommonNewBinding shimmerAdBinding = ShimmerNativeCommonNewBinding.bind(shimmerAd);

            id = R.id.tvContinue;
            AppCompatTextView tvContinue = (AppCompatTextView) ViewExtensions.findView(R.id.tvContinue, rootView);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewExtensions.findView(R.id.tvTitle, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityWelcomeBinding(root, flNativeAd, recyclerView,
                    shimmerAdBinding, tvContinue);
        }
        // Resolves the missing ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates or binds the load_fb_inline_banner layout, whose ShimmerFrameLayout root must hold
 * views with ids line1 and textView. bind checks those two ids in order through
 * ViewExtensions.findView and keeps only the root. The first id whose lookup returns null is
 * turned into its resource name and thrown inside a NullPointerException.
 */
package com.ads.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.batterycharging.artcharginganimation.chargermaster.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class LoadFbInlineBannerBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;

    public LoadFbInlineBannerBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadFbInlineBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadFbInlineBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation and attaching are split: the parent only supplies layout params, and
        // attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.load_fb_inline_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LoadFbInlineBannerBinding bind(@NonNull View view) {

        int id;
        // Each failed lookup records the missing view id and leaves the block
        missingId:
        {

            if (((LinearLayout) ViewExtensions.findView(R.id.line1, view)) == null) {
                id = R.id.line1;
                break missingId;
            }

            // The root cast sits between the two checks, so a missing line1 is reported before a
            // wrongly typed root could raise ClassCastException.
            ShimmerFrameLayout rootView = (ShimmerFrameLayout) view;

            if (((TextView) ViewExtensions.findView(R.id.textView, view)) == null) {
                id = R.id.textView;
                break missingId;
            }

            return new LoadFbInlineBannerBinding(rootView);
        }
        // The label above and this String share a name without clashing, because Java keeps labels
        // in their own namespace; getResourceName gives the package:type/entry form, so a missing
        // textView yields a message ending in id/textView.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

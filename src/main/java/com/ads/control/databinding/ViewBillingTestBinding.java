package com.ads.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.batterycharging.artcharginganimation.chargermaster.R;

import hd.g0_2;

import q2.a_2;

/**
 * Binding for view_billing_test with a ConstraintLayout root; six text views must exist but none
 * is kept.
 */
public final class ViewBillingTestBinding implements a_2 {
    public final ConstraintLayout rootView;

    public ViewBillingTestBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View b() {
        return rootView;
    }

    @NonNull
    public static ViewBillingTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBillingTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_billing_test, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewBillingTestBinding bind(@NonNull View view) {

        int id;
        // Each failed lookup records the missing view id and leaves the block
        missingId:
        {

            // Every child is cast to TextView, so any of these ids bound to another widget type
            // throws ClassCastException.
            if (((TextView) g0_2.b(R.ViewIds.textView4, view)) == null) {
                id = R.ViewIds.textView4;
                break missingId;
            }

            if (((TextView) g0_2.b(R.ViewIds.txtContinuePurchase, view)) == null) {
                id = R.ViewIds.txtContinuePurchase;
                break missingId;
            }

            if (((TextView) g0_2.b(R.ViewIds.txtDescription, view)) == null) {
                id = R.ViewIds.txtDescription;
                break missingId;
            }

            if (((TextView) g0_2.b(R.ViewIds.txtId, view)) == null) {
                id = R.ViewIds.txtId;
                break missingId;
            }

            if (((TextView) g0_2.b(R.ViewIds.txtPrice, view)) == null) {
                id = R.ViewIds.txtPrice;
                break missingId;
            }

            // Last required child; passing it means every text view was found.
            if (((TextView) g0_2.b(R.ViewIds.txtTitle, view)) == null) {
                id = R.ViewIds.txtTitle;
                break missingId;
            }

            // A root that is not a ConstraintLayout throws here, after the child checks.
            return new ViewBillingTestBinding((ConstraintLayout) view);
        }
        // Only the first missing id in check order reaches the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

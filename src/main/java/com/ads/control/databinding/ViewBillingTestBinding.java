/*
 * Inflates or binds the view_billing_test layout, whose root is a ConstraintLayout. bind requires
 * six TextView ids, checked in order: textView4, txtContinuePurchase, txtDescription, txtId,
 * txtPrice and txtTitle. The checks confirm presence and class only, so callers get just the root
 * and must look up the text views themselves. The first missing id is named by resource in a
 * NullPointerException.
 */
package com.ads.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.batterycharging.artcharginganimation.chargermaster.R;

import views.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class ViewBillingTestBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ViewBillingTestBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBillingTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBillingTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params without attaching; attachToParent true then calls
        // addView, which needs a non-null parent.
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

            // Every lookup here is cast to TextView, so a found view of another class under any of
            // these ids throws ClassCastException instead of the missing-id error.
            if (((TextView) ViewExtensions.findView(R.id.textView4, view)) == null) {
                id = R.id.textView4;
                break missingId;
            }

            if (((TextView) ViewExtensions.findView(R.id.txtContinuePurchase, view)) == null) {
                id = R.id.txtContinuePurchase;
                break missingId;
            }

            if (((TextView) ViewExtensions.findView(R.id.txtDescription, view)) == null) {
                id = R.id.txtDescription;
                break missingId;
            }

            if (((TextView) ViewExtensions.findView(R.id.txtId, view)) == null) {
                id = R.id.txtId;
                break missingId;
            }

            if (((TextView) ViewExtensions.findView(R.id.txtPrice, view)) == null) {
                id = R.id.txtPrice;
                break missingId;
            }

            if (((TextView) ViewExtensions.findView(R.id.txtTitle, view)) == null) {
                id = R.id.txtTitle;
                break missingId;
            }

            // The ConstraintLayout cast runs only after the six checks, so id errors are reported
            // before any root-type error.
            return new ViewBillingTestBinding((ConstraintLayout) view);
        }
        // Example: with txtId and txtPrice both absent, the fourth check sets id to txtId and
        // breaks, so txtPrice is never looked up and the message names only txtId.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

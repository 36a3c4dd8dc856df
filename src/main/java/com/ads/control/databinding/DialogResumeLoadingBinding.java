/*
 * Wraps the dialog_resume_loading layout and exposes only its LinearLayout root. The inflate
 * overloads inflate the layout and pass the root to bind, and bind checks no child views.
 */
package com.ads.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.batterycharging.artcharginganimation.chargermaster.R;

import androidx.viewbinding.ViewBinding;

public final class DialogResumeLoadingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public DialogResumeLoadingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogResumeLoadingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogResumeLoadingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing attachToRoot false still lets the parent provide layout params. The view is then
        // added by hand, which needs a non-null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.dialog_resume_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogResumeLoadingBinding bind(@NonNull View view) {
        // Only the root is tested. A null view throws a NullPointerException with the message
        // rootView, and a non-null view of any type other than LinearLayout throws
        // ClassCastException in the cast.
        if (view != null) {
            return new DialogResumeLoadingBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}

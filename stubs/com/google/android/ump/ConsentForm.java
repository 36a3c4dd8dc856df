// Stand-in for the Google UMP SDK interface ConsentForm, which no registry serves.
package com.google.android.ump;

import android.app.Activity;

/** Obtained from UserMessagingPlatform.loadConsentForm. */
public interface ConsentForm {
    /**
     * Shows an AlertDialog with the buttons "Consent" and "Do not consent", stores the answer, and
     * calls the listener with a null FormError once the dialog is dismissed.
     */
    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

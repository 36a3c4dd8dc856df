// Stand-in for the Google UMP SDK interface ConsentInformation, which no registry serves.
package com.google.android.ump;

import android.app.Activity;

/** Obtained from UserMessagingPlatform.getConsentInformation. */
public interface ConsentInformation {
    /**
     * OBTAINED once the consent form has been answered; otherwise REQUIRED after a successful
     * requestConsentInfoUpdate, and UNKNOWN before one.
     */
    int getConsentStatus();

    /** Answers with success on the main looper. */
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
            OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);

    /** Forgets the stored answer and the update. */
    void reset();

    public @interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}

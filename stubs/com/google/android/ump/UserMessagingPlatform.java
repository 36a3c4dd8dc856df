// Stand-in for the Google UMP SDK class UserMessagingPlatform, which no registry serves.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

/**
 * The consent answer is stored, as the real SDK does, in the app's default SharedPreferences
 * (file "<package>_preferences") under the IAB TCF keys: IABTCF_PurposeConsents and
 * IABTCF_VendorConsents, one '1' (consent) or '0' (no consent) per purpose or vendor.
 */
public final class UserMessagingPlatform {
    private static final String PURPOSE_CONSENTS = "IABTCF_PurposeConsents";
    private static final String VENDOR_CONSENTS = "IABTCF_VendorConsents";
    private static final String ALL_GRANTED = "11111111111";
    private static final String NONE_GRANTED = "00000000000";

    private static StoredConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    /** One ConsentInformation per application. */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        Context appContext = applicationContext(context);
        if (consentInformation == null || consentInformation.context != appContext) {
            consentInformation = new StoredConsentInformation(appContext);
        }
        return consentInformation;
    }

    /** Answers with success on the main looper. */
    public static void loadConsentForm(Context context,
            OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener,
            OnConsentFormLoadFailureListener onConsentFormLoadFailureListener) {
        Context appContext = applicationContext(context);
        // As on the real platform, a form exists only where consent is required.
        if (!inEea) {
            new Handler(Looper.getMainLooper()).post(() -> onConsentFormLoadFailureListener.onConsentFormLoadFailure(
                    new FormError(FormError.ErrorCode.INTERNAL_ERROR, "No available form can be built.")));
            return;
        }
        new Handler(Looper.getMainLooper()).post(
                () -> onConsentFormLoadSuccessListener.onConsentFormLoadSuccess(new DialogConsentForm(appContext)));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private static Context applicationContext(Context context) {
        Context appContext = context.getApplicationContext();
        return appContext != null ? appContext : context;
    }

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Where the device counts as being: consent is required only in the EEA. Set by tests; a
     * request with the EEA debug geography sets it too, as on the real platform.
     */
    public static boolean inEea;

    private static final class StoredConsentInformation implements ConsentInformation {
        private final Context context;
        private boolean updated;

        StoredConsentInformation(Context context) {
            this.context = context;
        }

        @Override
        public int getConsentStatus() {
            if (preferences(context).contains(PURPOSE_CONSENTS)) {
                return ConsentStatus.OBTAINED;
            }
            if (!updated) {
                return ConsentStatus.UNKNOWN;
            }
            return inEea ? ConsentStatus.REQUIRED : ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
            if (params.isDebugGeographyEea()) {
                inEea = true;
            }
            // The failure listener is never called in this stub, and success always comes without
            // any request being made; the real SDK asks its server and can report failure through
            // that listener.
            new Handler(Looper.getMainLooper()).post(() -> {
                updated = true;
                onConsentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public void reset() {
            updated = false;
            preferences(context).edit().remove(PURPOSE_CONSENTS).remove(VENDOR_CONSENTS).commit();
        }
    }

    private static final class DialogConsentForm implements ConsentForm {
        private final Context context;

        DialogConsentForm(Context context) {
            this.context = context;
        }

        @Override
        public void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener) {
            new AlertDialog.Builder(activity)
                    .setMessage("This app asks for your consent to use your data to show ads.")
                    .setCancelable(false)
                    .setPositiveButton("Consent", (dialog, which) -> storeAnswer(true))
                    .setNegativeButton("Do not consent", (dialog, which) -> storeAnswer(false))
                    .setOnDismissListener(dialog -> onConsentFormDismissedListener.onConsentFormDismissed(null))
                    .show();
        }

        private void storeAnswer(boolean consent) {
            String flags = consent ? ALL_GRANTED : NONE_GRANTED;
            // Only these two keys are written, with the same eleven flags for purposes and
            // vendors; the real SDK, as an IAB TCF platform, also stores further IABTCF keys such
            // as IABTCF_TCString and IABTCF_gdprApplies.
            preferences(context).edit()
                    .putString(PURPOSE_CONSENTS, flags)
                    .putString(VENDOR_CONSENTS, flags)
                    .commit();
        }
    }
}

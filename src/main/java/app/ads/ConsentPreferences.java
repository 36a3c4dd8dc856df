/*
 * Reads the IAB TCF consent strings that the consent SDK stores in the app's default shared
 * preferences and turns them into answers about ad requests. One method also reports the counts of
 * granted purposes and vendors to Firebase Analytics. Purpose 1 is the first character of
 * IABTCF_PurposeConsents.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class ConsentPreferences {
    public static boolean logConsentAndCheckPurpose(Activity activity) {
        // "<package>_preferences" is the file that PreferenceManager uses for the default shared
        // preferences.
        String prefsName = activity.getPackageName() + "_preferences";
        boolean purposeGranted = false;
        SharedPreferences sharedPreferences = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        String purposeConsents = sharedPreferences.getString("IABTCF_PurposeConsents", "");
        String vendorConsents = sharedPreferences.getString("IABTCF_VendorConsents", "");
        Bundle bundle = new Bundle();
        int purposeCount = 0;
        // Each character is '0' or '1' for one purpose or vendor, so counting the '1's gives the
        // number granted: "1011" yields 3 and an empty string yields 0.
        for (char c : purposeConsents.toCharArray()) {
            if (c == '1') {
                purposeCount++;
            }
        }
        bundle.putInt("ump_manage_opt_purpose_consent", purposeCount);
        int vendorCount = 0;
        for (char c : vendorConsents.toCharArray()) {
            if (c == '1') {
                vendorCount++;
            }
        }
        bundle.putInt("ump_manage_opt_vendor_consent", vendorCount);
        FirebaseAnalytics.getInstance(activity).logEvent("ump_consent_result_status", bundle);
        // Returns true only when the first character is 1. With no stored string it returns false.
        String firstPurpose = !purposeConsents.isEmpty() ? String.valueOf(purposeConsents.charAt(0)) : null;
        if (firstPurpose != null && Integer.parseInt(firstPurpose) == 1) {
            purposeGranted = true;
        }
        return purposeGranted;
    }

    public static boolean hasPurposeConsent(Context context) {
        String purposeConsents = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).getString("IABTCF_PurposeConsents", "");
        Log.d("AdsConsentManager", "consentResult: " + purposeConsents);
        // Unlike logConsentAndCheckPurpose, this treats an empty string as granted, so a user who
        // was never asked is not blocked.
        return !purposeConsents.isEmpty() ? String.valueOf(purposeConsents.charAt(0)).equals("1") : true;
    }

    /** Ads may be requested once the consent form no longer waits for an answer and purpose 1 is granted. */
    public static boolean canRequestAds(Context context) {
        return UserMessagingPlatform.getConsentInformation(context).getConsentStatus() != ConsentInformation.ConsentStatus.REQUIRED
                && hasPurposeConsent(context);
    }
}

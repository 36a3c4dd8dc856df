package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.state.ConsentStatusHolder;

/**
 * Reads IAB TCF consent strings that the UMP SDK stores in the default shared preferences.
 */
public abstract class ConsentPreferences {
    /**
     * Logs counts of granted purposes and vendors to analytics, then reports whether purpose 1 is
     * granted. For example, "1101" counts 3 and returns true. An empty or missing string returns
     * false.
     */
    public static boolean logConsentAndCheckPurpose(Activity activity) {
        String str = activity.getPackageName() + "_preferences";
        boolean z = false;
        SharedPreferences sharedPreferences = activity.getSharedPreferences(str, 0);
        String string = sharedPreferences.getString("IABTCF_PurposeConsents", "");
        String string2 = sharedPreferences.getString("IABTCF_VendorConsents", "");
        Bundle bundle = new Bundle();
        Boolean consentResult = ConsentStatusHolder.consentResult;
        int i = 0;
        for (char c : string.toCharArray()) {
            if (c == '1') {
                i++;
            }
        }
        bundle.putInt("ump_manage_opt_purpose_consent", i);
        int i2 = 0;
        for (char c2 : string2.toCharArray()) {
            if (c2 == '1') {
                i2++;
            }
        }
        bundle.putInt("ump_manage_opt_vendor_consent", i2);
        FirebaseAnalytics.getInstance(activity).logEvent("ump_consent_result_status", bundle);
        // Only the first character, purpose 1, decides the result; a non-digit there would make
        // parseInt throw.
        String num = !string.isEmpty() ? String.valueOf(string.charAt(0)) : null;
        if (num != null && Integer.parseInt(num) == 1) {
            z = true;
        }
        return z;
    }

    public static boolean hasPurposeConsent(Context context) {
        String string = context.getSharedPreferences(context.getPackageName() + "_preferences", 0).getString("IABTCF_PurposeConsents", "");
        Log.d("AdsConsentManager", "consentResult: " + string);
        // Unlike the method above, an empty string here counts as consent granted.
        return !string.isEmpty() ? String.valueOf(string.charAt(0)).equals("1") : true;
    }

    /** Ads may be requested once the consent form no longer waits for an answer and purpose 1 is granted. */
    public static boolean canRequestAds(Context context) {
        return UserMessagingPlatform.getConsentInformation(context).getConsentStatus() != ConsentInformation.ConsentStatus.REQUIRED
                && hasPurposeConsent(context);
    }
}

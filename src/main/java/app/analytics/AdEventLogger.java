package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Analytics events of the ads. */
public final class AdEventLogger {
    /**
     * Only static methods; no instances.
     */
    private AdEventLogger() {
    }

    /** Logs a click on an ad of the given unit. */
    public static void logClickAdsEvent(Context context, String adUnitId) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_unit_id", adUnitId);
        // Reports group by these event and parameter names; renaming them splits the data.
        FirebaseAnalytics.getInstance(context).logEvent("event_user_click_ads", bundle);
    }
}

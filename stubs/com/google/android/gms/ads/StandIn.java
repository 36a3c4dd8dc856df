// Stand-in switch for the Google Mobile Ads SDK stand-ins (the SDK is not served by any registry; the real SDK has no such class).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/**
 * Set by tests to make every load fail: while {@link #failLoads} is true, every ad load of the
 * stand-ins answers with a {@link LoadAdError} (code 3, "No fill") instead of a loaded ad.
 */
public final class StandIn {
    /** Set by tests to make every load fail. */
    public static boolean failLoads;

    private StandIn() {
    }

    /**
     * Posts a full-screen ad's show to the callback set on the ad at the time each event runs:
     * onAdShowedFullScreenContent and onAdImpression, then onAdDismissedFullScreenContent.
     */
    public static void postShow(Supplier<FullScreenContentCallback> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            FullScreenContentCallback current = callback.get();
            if (current != null) {
                current.onAdShowedFullScreenContent();
                current.onAdImpression();
            }
        });
        handler.post(() -> {
            FullScreenContentCallback current = callback.get();
            if (current != null) {
                current.onAdDismissedFullScreenContent();
            }
        });
    }
}

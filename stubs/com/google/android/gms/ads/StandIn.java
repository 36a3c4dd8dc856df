// Stand-in switch for the Google Mobile Ads SDK stand-ins (the SDK is not served by any registry; the real SDK has no such class).
package com.google.android.gms.ads;

/**
 * Set by tests to make every load fail: while {@link #failLoads} is true, every ad load of the
 * stand-ins answers with a {@link LoadAdError} (code 3, "No fill") instead of a loaded ad.
 */
public final class StandIn {
    /** Set by tests to make every load fail. */
    public static boolean failLoads;

    private StandIn() {
    }
}

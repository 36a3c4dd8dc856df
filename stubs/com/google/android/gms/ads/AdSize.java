// Stand-in for the Google Mobile Ads SDK class AdSize, which no registry serves.
package com.google.android.gms.ads;

import android.content.Context;

/** Sizes are in dp, as in the real SDK. */
public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Anchored adaptive banner for the given width: about 15% of the width, but never more than
     * 90 dp or 15% of the screen height, and never less than 50 dp.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int screenHeight = context.getResources().getConfiguration().screenHeightDp;
        int height = Math.round(width * 0.15f);
        height = Math.min(height, 90);
        height = Math.min(height, Math.round(screenHeight * 0.15f));
        height = Math.max(height, 50);
        return new AdSize(width, height);
    }

    /** Inline adaptive banner for the given width: the height may grow to the screen height. */
    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        int screenHeight = context.getResources().getConfiguration().screenHeightDp;
        return new AdSize(width, screenHeight);
    }
}

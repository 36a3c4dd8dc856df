// Stand-in for the Google Mobile Ads SDK class AdView, which no registry serves.
package com.google.android.gms.ads;

import android.content.Context;

/** Banner view; see {@link BaseAdView} for how loads answer. */
public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}

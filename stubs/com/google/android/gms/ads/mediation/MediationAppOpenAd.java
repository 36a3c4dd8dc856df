// Stand-in for the Google Mobile Ads SDK interface MediationAppOpenAd, which no registry serves.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationAppOpenAd {
    void showAd(Context context);
}

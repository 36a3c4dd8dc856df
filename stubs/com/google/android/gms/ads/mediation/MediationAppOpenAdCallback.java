// Stand-in for the Google Mobile Ads SDK interface MediationAppOpenAdCallback, which no registry serves.
package com.google.android.gms.ads.mediation;

public interface MediationAppOpenAdCallback {
}

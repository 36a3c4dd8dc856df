// Stand-in for the Google Mobile Ads SDK interface MediationInterstitialAdapter, which no registry serves.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter extends MediationAdapter {
}

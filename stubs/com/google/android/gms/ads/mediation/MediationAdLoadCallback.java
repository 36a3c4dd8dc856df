// Stand-in for the Google Mobile Ads SDK interface MediationAdLoadCallback, which no registry serves.
package com.google.android.gms.ads.mediation;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
}

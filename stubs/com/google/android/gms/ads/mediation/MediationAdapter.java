// Stand-in for the Google Mobile Ads SDK interface MediationAdapter, which no registry serves.
package com.google.android.gms.ads.mediation;

public interface MediationAdapter extends MediationExtrasReceiver {
}

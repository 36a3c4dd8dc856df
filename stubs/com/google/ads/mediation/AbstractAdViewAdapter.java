// Stand-in for the Google Mobile Ads SDK class com.google.ads.mediation.AbstractAdViewAdapter, which no registry serves.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter {
}

// Stand-in for the Google Mobile Ads SDK class com.google.ads.mediation.admob.AdMobAdapter, which no registry serves.
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

/** Only named as the receiver of network extras in an AdRequest. */
public final class AdMobAdapter extends AbstractAdViewAdapter {
}

// Stand-in for the Google Mobile Ads SDK class MediationAppOpenAdConfiguration, which no registry serves.
package com.google.android.gms.ads.mediation;

public class MediationAppOpenAdConfiguration {
}

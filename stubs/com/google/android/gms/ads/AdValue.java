// Stand-in for the Google Mobile Ads SDK class AdValue, which no registry serves.
package com.google.android.gms.ads;

/** Only the type is needed (by OnPaidEventListener); the stand-ins never create one. */
public final class AdValue {
    private AdValue() {
    }
}

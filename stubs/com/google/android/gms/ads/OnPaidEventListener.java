// Stand-in for the Google Mobile Ads SDK interface OnPaidEventListener, which no registry serves.
package com.google.android.gms.ads;

/** The stand-in ads never report a paid event, so this listener is only stored. */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}

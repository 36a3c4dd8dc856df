// Stand-in for the Google Mobile Ads SDK interface OnInitializationCompleteListener, which no registry serves.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}

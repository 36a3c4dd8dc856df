// Stand-in for the Google Mobile Ads SDK interface AdapterStatus, which no registry serves.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}

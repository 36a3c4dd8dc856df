// Stand-in for the Google Mobile Ads SDK interface InitializationStatus, which no registry serves.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}

/*
 * Receives the result of loading the normal app open ad for AppOpenAdManager. It clears the
 * in-flight flag in both outcomes and, on success, stores the ad and its load time in the normal
 * slot. A failure is only logged, with no further fallback.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import revenue.PaidEventHandler;

public final class NormalAppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public NormalAppOpenLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Clearing the flag lets the high floor failure path start another normal load, because
        // its guard checks this flag.
        this.manager.isLoadingAppOpen = false;
        Log.e("AppOpenManager", "onAppOpenAdFailedToLoad: " + loadAdError.getMessage());
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.isLoadingAppOpen = false;
        Log.d("AppOpenManager", "onAdLoaded: ads Open Resume Normal ");
        appOpenAd.setOnPaidEventListener(new PaidEventHandler(this, 7, appOpenAd));
        appOpenAdManager.appOpenAd = appOpenAd;
        appOpenAdManager.appOpenLoadTime = new Date().getTime();
    }
}

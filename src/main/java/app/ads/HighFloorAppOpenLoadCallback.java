/*
 * Receives the result of loading the high floor app open ad for AppOpenAdManager. On success it
 * stores the ad and its load time in the manager's high floor slot. On failure it starts a normal
 * app open load through NormalAppOpenLoadCallback, so the other slot can still be filled.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import revenue.PaidEventHandler;

public final class HighFloorAppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public HighFloorAppOpenLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AppOpenAdManager appOpenAdManager = this.manager;
        // The flag is cleared in both outcomes, so the manager may start another high floor load.
        appOpenAdManager.isLoadingHighFloor = false;
        Log.e("AppOpenManager", "onAppOpenAdFailedToLoad HF: " + loadAdError.getMessage());
        // Fall back to the normal app open ad when the high floor one fails
        if (appOpenAdManager.appOpenAd == null && !appOpenAdManager.isLoadingAppOpen) {
            // The guard skips the fallback when a normal ad is cached or a normal load is in
            // flight. The flag is set before load so that a second failure cannot start a
            // duplicate.
            appOpenAdManager.isLoadingAppOpen = true;
            AppOpenAd.load(appOpenAdManager.appContext, appOpenAdManager.appOpenAdUnitId, new AdRequest.Builder().build(), new NormalAppOpenLoadCallback(appOpenAdManager));
        }
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.isLoadingHighFloor = false;
        Log.d("AppOpenManager", "onAdLoaded: ads Open Resume High Floor ");
        appOpenAd.setOnPaidEventListener(new PaidEventHandler(this, 6, appOpenAd));
        // The load time is stored in epoch milliseconds next to the ad.
        appOpenAdManager.highFloorAppOpenAd = appOpenAd;
        appOpenAdManager.highFloorLoadTime = new Date().getTime();
    }
}

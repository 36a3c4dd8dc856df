/*
 * Handles full-screen events of an app open ad for AppOpenAdManager, with mode choosing which of
 * the manager's two ad slots the ad came from. Clicks are logged with the matching ad unit id.
 * Showing, dismissal and show failure keep the manager's static isShowingAd flag, its slot fields
 * and its loading dialog in step. A show failure also calls fetchAd, so a failed ad is replaced
 * rather than shown again.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.analytics.AdEventLogger;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    /**
     * 0 means the high floor slot; every other value means the normal slot.
     */
    public final int mode;
    public final AppOpenAdManager manager;
    /**
     * The activity the ad was shown over, used for click logging and to skip the dialog once the
     * activity is destroyed.
     */
    public final Activity activity;

    public AppOpenFullScreenCallback(AppOpenAdManager appOpenAdManager, Activity activity, int mode) {
        this.mode = mode;
        this.manager = appOpenAdManager;
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        Activity activity = this.activity;
        AppOpenAdManager appOpenAdManager = this.manager;
        // Mode 0 credits the click to highFloorAdUnitId and any other mode to appOpenAdUnitId, so
        // the event names the unit of the slot in use.
        switch (this.mode) {
            case 0:
                super.onAdClicked();
                AdEventLogger.logClickAdsEvent(activity, appOpenAdManager.highFloorAdUnitId);
                return;
            default:
                super.onAdClicked();
                AdEventLogger.logClickAdsEvent(activity, appOpenAdManager.appOpenAdUnitId);
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdManager appOpenAdManager = this.manager;
        switch (this.mode) {
            case 0:
                // The slot and the shared static flag are cleared first, which marks the manager
                // idle before the loading dialog closes.
                appOpenAdManager.highFloorAppOpenAd = null;
                AppOpenAdManager.isShowingAd = false;
                appOpenAdManager.dismissLoadingDialog();
                return;
            default:
                appOpenAdManager.appOpenAd = null;
                AppOpenAdManager.isShowingAd = false;
                appOpenAdManager.dismissLoadingDialog();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Activity activity = this.activity;
        AppOpenAdManager appOpenAdManager = this.manager;
        switch (this.mode) {
            case 0:
                Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                appOpenAdManager.getClass();
                // The dialog is dismissed only while the activity is alive, since dismissing a
                // window of a destroyed activity can throw.
                if (!activity.isDestroyed()) {
                    Log.d("AppOpenManager", "dismiss dialog loading ad open: ");
                    appOpenAdManager.dismissLoadingDialog();
                }
                appOpenAdManager.highFloorAppOpenAd = null;
                AppOpenAdManager.isShowingAd = false;
                // The slot and flag are reset before fetchAd, so the new load starts from an empty
                // slot and an idle state.
                appOpenAdManager.fetchAd();
                return;
            default:
                Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                appOpenAdManager.getClass();
                if (!activity.isDestroyed()) {
                    Log.d("AppOpenManager", "dismiss dialog loading ad open: ");
                    appOpenAdManager.dismissLoadingDialog();
                }
                appOpenAdManager.appOpenAd = null;
                AppOpenAdManager.isShowingAd = false;
                appOpenAdManager.fetchAd();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        AppOpenAdManager appOpenAdManager = this.manager;
        switch (this.mode) {
            case 0:
                super.onAdImpression();
                appOpenAdManager.getClass();
                return;
            default:
                super.onAdImpression();
                appOpenAdManager.getClass();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        AppOpenAdManager appOpenAdManager = this.manager;
        switch (this.mode) {
            case 0:
                // getClass() only throws if the manager is null. The slot is emptied as soon as
                // the ad is on screen, and the dismissal handler later clears the flag.
                appOpenAdManager.getClass();
                AppOpenAdManager.isShowingAd = true;
                appOpenAdManager.highFloorAppOpenAd = null;
                Log.d("AppOpenManager", "onAdShowedFullScreenContent: High Floor");
                return;
            default:
                appOpenAdManager.getClass();
                AppOpenAdManager.isShowingAd = true;
                appOpenAdManager.appOpenAd = null;
                Log.d("AppOpenManager", "onAdShowedFullScreenContent: Normal");
                return;
        }
    }
}

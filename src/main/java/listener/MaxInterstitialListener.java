/*
 * Forwards a MAX interstitial's show events to an AdCallback. It also keeps the shared
 * AppLovinManager's isShowingAd flag and loading dialog in step. A display marks the ad as
 * showing, drops the dialog and reports an impression. A hide and a failed display take the same
 * path: they clear the flag and the dialog, so the caller continues the same way whether or not
 * the ad appeared. Load events are ignored here.
 */
package listener;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import app.analytics.AdEventLogger;
import callbacks.AdCallback;
import maxads.AppLovinManager;

/**
 * Show events of a MAX interstitial (AdManager.forceShowInterstitial, mode 1): the loading dialog
 * goes once the ad is up; a close or a failed show reaches the callback as onAdClosed.
 */
public final class MaxInterstitialListener implements MaxAdListener {
    public final AppLovinManager manager;
    public final Context context;
    public final AdCallback callback;
    public final MaxInterstitialAd interstitialAd;

    public MaxInterstitialListener(AppLovinManager manager, Context context, AdCallback callback, MaxInterstitialAd interstitialAd) {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        manager.isShowingAd = true;
        dismissLoadingDialog();
        callback.onAdImpression();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        manager.isShowingAd = false;
        dismissLoadingDialog();
        callback.onAdClosed();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        callback.onAdClicked();
        // The click is logged under this ad's unit id after the callback has run.
        AdEventLogger.logClickAdsEvent(context, interstitialAd.getAdUnitId());
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        manager.isShowingAd = false;
        dismissLoadingDialog();
        callback.onAdClosed();
    }

    /**
     * Does nothing when there is no dialog or it is already hidden, so the display, hide and
     * failure paths can all call it.
     */
    private void dismissLoadingDialog() {
        if (manager.loadingDialog != null && manager.loadingDialog.isShowing()) {
            manager.loadingDialog.dismiss();
        }
    }
}

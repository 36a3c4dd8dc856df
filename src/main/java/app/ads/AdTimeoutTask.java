/*
 * Handles the two timers of a splash interstitial load: type 0 runs when the minimum splash delay
 * ends, and any other type runs when loading takes too long. Both paths check
 * SplashAdManager.interstitialAd. If the ad is already there, it is shown at once. Otherwise the
 * path sets a manager flag that SplashAdCallback reads when a load result arrives later.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import callbacks.AdCallback;

public final class AdTimeoutTask implements Runnable {
    // 0: splash delay elapsed, otherwise splash load timed out
    public final int type;
    public final SplashAdManager manager;
    public final Context context;
    public final AdCallback callback;

    /**
     * The callback comes in as a DelegatingAdCallback but is kept only as an AdCallback, and it is
     * handed on unchanged to showSplashInterstitial or onNextAction.
     */
    public AdTimeoutTask(SplashAdManager adManager, Context context, DelegatingAdCallback adCallback, int type) {
        this.type = type;
        this.manager = adManager;
        this.context = context;
        this.callback = adCallback;
    }

    @Override
    public final void run() {
        SplashAdManager adManager = this.manager;
        Context context = this.context;
        AdCallback adCallback = this.callback;
        switch (this.type) {
            case 0:
                // The ad loaded before the delay ended, so it is shown now. Otherwise
                // splashDelayPassed lets SplashAdCallback.onInterstitialLoaded show the ad as soon
                // as it arrives.
                if (adManager.interstitialAd != null) {
                    Log.i("AzAdmob", "loadSplashInterstitalAds:show ad on delay ");
                    adManager.showSplashInterstitial((AppCompatActivity) context, adCallback);
                } else {
                    Log.i("AzAdmob", "loadSplashInterstitalAds: delay validate");
                    adManager.splashDelayPassed = true;
                }
                return;
            default:
                Log.e("AzAdmob", "loadSplashInterstitalAds: on timeout");
                // The flag is set first so that a load success or failure arriving after this
                // point is ignored by SplashAdCallback. This keeps the flow from moving on twice.
                adManager.splashTimedOut = true;
                if (adManager.interstitialAd != null) {
                    Log.i("AzAdmob", "loadSplashInterstitalAds:show ad on timeout ");
                    adManager.showSplashInterstitial((AppCompatActivity) context, adCallback);
                } else if (adCallback != null) {
                    adCallback.onNextAction();
                    adManager.showingLoadingSplash = false;
                }
                return;
        }
    }
}

/*
 * Load callback for rewarded ads that only updates the manager: a loaded ad is stored in
 * SplashAdManager.rewardedAd and gets a PaidEventHandler. A failure is only logged, and no caller
 * is notified either way.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import revenue.PaidEventHandler;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final SplashAdManager manager;
    /**
     * The field is typed Context, but the constructor accepts only an Activity, so it always holds
     * one.
     */
    public final Context activity;

    public RewardedAdLoadListener(SplashAdManager adManager, Activity activity) {
        this.manager = adManager;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failure leaves manager.rewardedAd as it was, so an earlier loaded ad stays there.
        // RewardedLoadCallback, by contrast, clears it.
        super.onAdFailedToLoad(loadAdError);
        Log.e("AzAdmob", "RewardedAd onAdFailedToLoad: " + loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        this.manager.rewardedAd = rewardedAd;
        rewardedAd.setOnPaidEventListener(new PaidEventHandler(this, this.activity, rewardedAd, 2));
    }
}

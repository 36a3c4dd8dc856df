/*
 * Rewarded ad load callback that reports the result to an AdCallback and keeps
 * SplashAdManager.rewardedAd in step with it. The field is set to the new ad on success and to
 * null on failure. A successful load also gets a PaidEventHandler for revenue events.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import callbacks.AdCallback;
import revenue.PaidEventHandler;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final SplashAdManager manager;
    public final AdCallback callback;
    public final Context context;

    public RewardedLoadCallback(SplashAdManager adManager, AdCallback rewardAdCallback, Context context) {
        this.manager = adManager;
        this.callback = rewardAdCallback;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdCallback adCallback = this.callback;
        // The callback runs before the field is cleared. A callback that reads manager.rewardedAd
        // during this call still sees the previous ad. The callback must not be null.
        adCallback.onAdFailedToLoad(loadAdError);
        this.manager.rewardedAd = null;
        Log.e("AzAdmob", "RewardedAd onAdFailedToLoad: " + loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        AdCallback adCallback = this.callback;
        // As in the failure path, the callback is notified before manager.rewardedAd is set to the
        // new ad.
        adCallback.onRewardedLoaded(rewardedAd);
        this.manager.rewardedAd = rewardedAd;
        rewardedAd.setOnPaidEventListener(new PaidEventHandler(this, this.context, rewardedAd, 3));
    }
}

/*
 * A FullScreenContentCallback shared by interstitial ads (type 0) and rewarded ads (any other
 * type). Its callback is an AdCallback for interstitials and a RewardListener for rewarded ads,
 * and its ad is an InterstitialAd or a RewardedAd. The static AppOpenAdManager.isShowingAd is set
 * to true when content shows and cleared when it is dismissed. Interstitials save their last
 * impression time and close the manager's loadingDialog on dismiss or failure. Rewarded ads start
 * loading the next rewarded ad as soon as one is shown.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ads.AdListener2;
import ads.RewardListener;
import callbacks.AdCallback;
import callbacks.RewardCallback;
import app.analytics.AdEventLogger;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    // 0: interstitial ad, otherwise rewarded ad
    public final int type;
    public final SplashAdManager manager;
    /**
     * This is an AdCallback for type 0 and a RewardCallback that must also be a RewardListener
     * otherwise. Branches cast it without checking the type.
     */
    public final Object callback;
    public final Context context;
    /**
     * This is used only to read the ad unit id when logging a click.
     */
    public final Object ad;

    public FullScreenAdCallback(SplashAdManager manager, Object callback, Context context, Object ad, int type) {
        this.type = type;
        this.manager = manager;
        this.callback = callback;
        this.context = context;
        this.ad = ad;
    }

    @Override
    public final void onAdClicked() {
        int i = type;
        Object obj = this.callback;
        switch (i) {
            case 0:
                super.onAdClicked();
                AdCallback adCallback = (AdCallback) obj;
                if (adCallback != null) {
                    adCallback.onAdClicked();
                }
                AdEventLogger.logClickAdsEvent(context, ((InterstitialAd) ad).getAdUnitId());
                return;
            default:
                super.onAdClicked();
                RewardCallback rewardCallback = (RewardCallback) obj;
                if (rewardCallback != null) {
                    // Only the RewardListener's inner listener gets the click. It is skipped if
                    // either the callback or the inner listener is null.
                    AdListener2 listener = ((RewardListener) rewardCallback).listener;
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }
                // For rewarded ads the context must be an Activity, both here and in
                // onAdShowedFullScreenContent.
                AdEventLogger.logClickAdsEvent((Activity) context, ((RewardedAd) ad).getAdUnitId());
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int i = type;
        Object obj = this.callback;
        switch (i) {
            case 0:
                super.onAdDismissedFullScreenContent();
                // The flag is reset at the start, before any callback runs, so callbacks already
                // see no ad showing.
                AppOpenAdManager.isShowingAd = false;
                AdCallback adCallback = (AdCallback) obj;
                SplashAdManager adManager = this.manager;
                if (adCallback != null) {
                    // When the manager's priorityAdFailed flag is set, onNextAction is skipped but
                    // onAdClosed still fires. When both are called, onNextAction comes first.
                    if (!adManager.priorityAdFailed) {
                        adCallback.onNextAction();
                    }
                    adCallback.onAdClosed();
                }
                // The dialog is closed whether or not there is a callback. Any exception from
                // dismiss is caught and printed, for example when the dialog's window is already
                // gone.
                if (adManager.loadingDialog != null) {
                    try {
                        adManager.loadingDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Log.e("AzAdmob", "onAdDismissedFullScreenContent");
                return;
            default:
                super.onAdDismissedFullScreenContent();
                RewardCallback rewardCallback = (RewardCallback) obj;
                if (rewardCallback != null) {
                    RewardListener rewardListener = (RewardListener) rewardCallback;
                    // The manager hears about the close before the listener, if one is attached.
                    rewardListener.loader.reset();
                    if (rewardListener.listener != null) {
                        rewardListener.listener.onNextAction();
                    }
                }
                // Unlike the interstitial branch, the rewarded branch clears the flag only after
                // the loader reset and the listener have run.
                AppOpenAdManager.isShowingAd = false;
                return;
        }
    }

    /**
     * For interstitials the loading dialog is dismissed whether or not a callback exists.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int i = type;
        Object obj = this.callback;
        switch (i) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                Log.e("AzAdmob", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                AdCallback adCallback = (AdCallback) obj;
                SplashAdManager adManager = this.manager;
                if (adCallback != null) {
                    adCallback.onAdFailedToShow(adError);
                    // On a show failure the caller hears onAdFailedToShow before onNextAction, the
                    // reverse of the dismiss order. The same priorityAdFailed check applies.
                    if (!adManager.priorityAdFailed) {
                        adCallback.onNextAction();
                    }
                }
                if (adManager.loadingDialog != null) {
                    try {
                        adManager.loadingDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                RewardCallback rewardCallback = (RewardCallback) obj;
                // Only the numeric error code reaches RewardListener.onFailure. For rewarded ads
                // no dialog is dismissed and isShowingAd is not touched.
                if (rewardCallback != null) {
                    ((RewardListener) rewardCallback).onFailure(adError.getCode());
                }
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        int i = type;
        Object obj = this.callback;
        switch (i) {
            case 0:
                super.onAdImpression();
                AdCallback adCallback = (AdCallback) obj;
                if (adCallback != null) {
                    adCallback.onAdImpression();
                }
                return;
            default:
                super.onAdImpression();
                RewardListener rewardListener = (RewardListener) ((RewardCallback) obj);
                // The inner listener is null-checked here as well, because a RewardListener may
                // have no listener attached.
                if (rewardListener != null && rewardListener.listener != null) {
                    rewardListener.listener.onAdImpression();
                }
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Context context = this.context;
        switch (this.type) {
            case 0:
                super.onAdShowedFullScreenContent();
                Log.e("AzAdmob", "onAdShowedFullScreenContent ");
                // The wall-clock time in milliseconds is saved under this key in the private
                // "az_ad_pref" preferences. apply() writes it asynchronously.
                context.getSharedPreferences("az_ad_pref", 0).edit().putLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", System.currentTimeMillis()).apply();
                AppOpenAdManager.isShowingAd = true;
                return;
            default:
                super.onAdShowedFullScreenContent();
                AppOpenAdManager.isShowingAd = true;
                Activity activity = (Activity) context;
                // A new rewarded ad starts loading while the current one is on screen, using the
                // manager's rewardedAdId, so the next one can be ready when this one closes.
                this.manager.loadRewardedAd(activity, this.manager.rewardedAdId);
                return;
        }
    }
}

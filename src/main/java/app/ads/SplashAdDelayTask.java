/*
 * Runs after a delay or a timeout scheduled while a splash interstitial loads, and checks whether
 * SplashAdManager's slot has filled. Modes 0 and 1 watch the priority slot, while mode 2 and any
 * other value watch the normal slot. Modes 0 and 2 mark the end of the minimum delay; 1 and the
 * rest mark the timeout. A ready ad leads to onAdSplashReady. With no ad, the delay task records
 * that the delay passed, and the timeout task records the timeout and moves the flow on.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.AdCallback;

public final class SplashAdDelayTask implements Runnable {
    public final int mode;
    public final SplashAdManager manager;
    /**
     * The only constructor sets this false, so run never takes the direct show branches and calls
     * onAdSplashReady whenever an ad is present.
     */
    public final boolean delayed;
    public final Context context;
    public final AdCallback listener;

    public SplashAdDelayTask(SplashAdManager manager, AppCompatActivity splashActivity, AdCallback adCallback, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.delayed = false;
        this.context = splashActivity;
        this.listener = adCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.context;
        boolean z = this.delayed;
        AdCallback adCallback = this.listener;
        SplashAdManager splashAdManager = this.manager;
        switch (this.mode) {
            case 0:
                if (splashAdManager.priorityInterstitialAd != null) {
                    Log.i("AzAdmob", "loadSplashInterstitialAdsPriority:show ad on delay ");
                    if (z) {
                        splashAdManager.showSplashInterstitialPriority((AppCompatActivity) context, adCallback);
                        return;
                    } else {
                        adCallback.onAdSplashReady();
                        return;
                    }
                }
                Log.i("AzAdmob", "loadSplashInterstitialAdsPriority: delay validate");
                // With no ad at the end of the minimum delay, the flag records that the delay is
                // over for later code that reads priorityDelayPassed.
                splashAdManager.priorityDelayPassed = true;
                return;
            case 1:
                splashAdManager.getClass();
                Log.e("AzAdmob", "loadSplashInterstitialAdsPriority: on timeout");
                // The timeout flag is set before the slot is checked, so it holds even when an ad
                // is ready.
                splashAdManager.priorityTimedOut = true;
                if (splashAdManager.priorityInterstitialAd != null) {
                    Log.i("AzAdmob", "loadSplashInterstitialAdsPriority:show ad on timeout ");
                    if (z) {
                        splashAdManager.showSplashInterstitialPriority((AppCompatActivity) context, adCallback);
                        return;
                    } else {
                        adCallback.onAdSplashReady();
                        return;
                    }
                } else if (adCallback != null) {
                    // With no ad by the timeout, the flow advances without one. The loading state
                    // is cleared only when a callback exists.
                    adCallback.onNextAction();
                    splashAdManager.showingLoadingSplash = false;
                    return;
                } else {
                    return;
                }
            // These branches handle the normal slot the same way as the priority ones, using
            // interstitialAd, splashDelayPassed and splashTimedOut.
            case 2:
                if (splashAdManager.interstitialAd != null) {
                    Log.i("AzAdmob", "loadSplashInterstitalAds:show ad on delay ");
                    if (z) {
                        splashAdManager.showSplashInterstitial((AppCompatActivity) context, adCallback);
                        return;
                    } else {
                        adCallback.onAdSplashReady();
                        return;
                    }
                }
                Log.i("AzAdmob", "loadSplashInterstitalAds: delay validate");
                splashAdManager.splashDelayPassed = true;
                return;
            default:
                splashAdManager.getClass();
                Log.e("AzAdmob", "loadSplashInterstitalAds: on timeout");
                splashAdManager.splashTimedOut = true;
                if (splashAdManager.interstitialAd != null) {
                    Log.i("AzAdmob", "loadSplashInterstitalAds:show ad on timeout ");
                    if (z) {
                        splashAdManager.showSplashInterstitial((AppCompatActivity) context, adCallback);
                        return;
                    } else {
                        adCallback.onAdSplashReady();
                        return;
                    }
                } else if (adCallback != null) {
                    adCallback.onNextAction();
                    splashAdManager.showingLoadingSplash = false;
                    return;
                } else {
                    return;
                }
        }
    }
}

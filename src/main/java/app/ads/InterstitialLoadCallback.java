/*
 * Forwards the outcome of an interstitial load to an optional AdCallback and, on success, attaches
 * a paid-event listener built from the stored context. A null listener is allowed, and then the
 * load is only logged.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import callbacks.AdCallback;
import revenue.PaidEventHandler;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdCallback listener;
    public final Context context;

    public InterstitialLoadCallback(AdCallback adCallback, Context context) {
        this.listener = adCallback;
        this.context = context;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The failure message is logged even when there is no listener to tell.
        Log.i("AzAdmob", loadAdError.getMessage());
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onAdFailedToLoad(loadAdError);
        }
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onInterstitialLoaded(interstitialAd);
        }
        // The paid-event listener is attached after onInterstitialLoaded returns, so the callback
        // receives the ad before revenue tracking is set.
        interstitialAd.setOnPaidEventListener(new PaidEventHandler(this.context, 2, interstitialAd));
        Log.i("AzAdmob", "InterstitialAds onAdLoaded");
    }
}

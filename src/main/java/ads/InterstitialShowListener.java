/*
 * Relays show-time events of an AdMob interstitial held in an InterstitialLoader to an
 * AdListener2. After a close or a show failure it either reloads the same ad unit through
 * SplashAdManager, with an InterstitialReloadListener reporting the result, or clears the held ad;
 * reloadOnClose decides which. A next action is reported as skipped and a close as an impression.
 */
package ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import callbacks.AdCallback;
import app.ads.SplashAdManager;
import holders.InterstitialLoader;

public final class InterstitialShowListener extends AdCallback {
    public final Context context;
    public final InterstitialLoader adHolder;
    public final AdListener2 listener;
    /**
     * Constant false, so both the close and show-failure handlers take the branch that clears the
     * held ad. The reload branch reads the ad unit id from the held ad, which therefore must still
     * be set when that branch runs.
     */
    public final boolean reloadOnClose = false;

    public InterstitialShowListener(AdListener2 listenerBase, Context context2, InterstitialLoader interstitialLoader) {
        this.listener = listenerBase;
        this.context = context2;
        this.adHolder = interstitialLoader;
    }

    @Override
    public final void onAdShown() {
        this.listener.onAdShown();
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        Log.d("AzAds", "onAdFailedToShow: ");
        ApAdError error = new ApAdError(adError);
        this.listener.onAdFailedToShow(error);
        // The listener hears the failure before the holder is cleared or reloaded.
        if (this.reloadOnClose) {
            SplashAdManager.getInstance().loadInterstitial(this.context, this.adHolder.admobAd.getAdUnitId(), new InterstitialReloadListener(this, 1));
        } else {
            this.adHolder.setAdmobAd((InterstitialAd) null);
        }
    }

    @Override
    public final void onAdClicked() {
        this.listener.onAdClicked();
    }

    @Override
    public final void onAdCompleted() {
        this.listener.onAdCompleted();
    }

    @Override
    public final void onNextAction() {
        Log.d("AzAds", "onNextAction: ");
        this.listener.onAdSkipped();
    }

    @Override
    public final void onAdClosed() {
        Log.d("AzAds", "onAdClosed: ");
        // The close is reported as an impression before the holder changes.
        this.listener.onAdImpression();
        if (this.reloadOnClose) {
            SplashAdManager.getInstance().loadInterstitial(this.context, this.adHolder.admobAd.getAdUnitId(), new InterstitialReloadListener(this, 0));
        } else {
            this.adHolder.setAdmobAd((InterstitialAd) null);
        }
    }
}

/*
 * Handles full-screen interstitial events for three kinds of owner, chosen by mode. Modes 0 and 1
 * come from the SplashAdManager constructor and drive the splash flow for the priority and normal
 * interstitial. They forward events to an optional AdCallback, log clicks with the ad's unit id,
 * keep AppOpenAdManager's interstitial flags in step, clear the used ad slot and close the loading
 * dialog. Mode 2 is set only by the adapter constructor and forwards opened and closed events to a
 * MediationInterstitialListener for an AbstractAdViewAdapter. What owner and target hold depends
 * on the constructor used.
 */
package app.ads;

import android.app.Dialog;
import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import app.analytics.AdEventLogger;
import callbacks.AdCallback;

public final class MediationFullScreenCallback extends FullScreenContentCallback {
    /**
     * 0 means the priority interstitial, 1 the normal one and 2 a mediation adapter.
     */
    public final int mode;
    /**
     * Holds the SplashAdManager in modes 0 and 1 and the MediationInterstitialListener in mode 2.
     */
    public final Object owner;
    /**
     * Holds the AdCallback, possibly null, in modes 0 and 1 and the AbstractAdViewAdapter in mode
     * 2.
     */
    public final Object target;

    /**
     * Callers pass 0 or 1. Mode 2 belongs to the adapter constructor, whose field layout the mode
     * 2 branches cast back to.
     */
    public MediationFullScreenCallback(SplashAdManager manager, AdCallback adCallback, int mode) {
        this.mode = mode;
        this.owner = manager;
        this.target = adCallback;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        Object obj = this.owner;
        Object obj2 = this.target;
        switch (this.mode) {
            case 0:
                // The AdCallback hears of the click first. Then the click is logged against the ad
                // unit id read from the manager's slot for this mode.
                super.onAdClicked();
                AdCallback adCallback = (AdCallback) obj2;
                if (adCallback != null) {
                    adCallback.onAdClicked();
                }
                SplashAdManager splashAdManager = (SplashAdManager) obj;
                splashAdManager.getClass();
                AdEventLogger.logClickAdsEvent(splashAdManager.appContext, splashAdManager.priorityInterstitialAd.getAdUnitId());
                return;
            case 1:
                super.onAdClicked();
                AdCallback adCallback2 = (AdCallback) obj2;
                if (adCallback2 != null) {
                    adCallback2.onAdClicked();
                }
                SplashAdManager splashAdManager2 = (SplashAdManager) obj;
                splashAdManager2.getClass();
                AdEventLogger.logClickAdsEvent(splashAdManager2.appContext, splashAdManager2.interstitialAd.getAdUnitId());
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        Object obj = this.target;
        Object obj2 = this.owner;
        switch (this.mode) {
            case 0:
                Log.d("AzAdmob", " Splash:onAdDismissedFullScreenContent ");
                // Dismissal marks no interstitial as showing. Only the priority mode also sets
                // interstitialClosed, and only mode 0's show handler clears it.
                AppOpenAdManager.getInstance().interstitialShowing = false;
                AppOpenAdManager.getInstance().interstitialClosed = true;
                SplashAdManager splashAdManager = (SplashAdManager) obj2;
                splashAdManager.priorityInterstitialAd = null;
                AdCallback adCallback = (AdCallback) obj;
                if (adCallback != null) {
                    // SplashAdShowTask already calls onNextAction before showing when
                    // priorityAdFailed is set, so the call is not repeated here. Otherwise the
                    // flow advances first and then closes. The dialog is closed only when a
                    // callback exists.
                    if (!splashAdManager.priorityAdFailed) {
                        adCallback.onNextAction();
                    }
                    adCallback.onAdClosed();
                    Dialog dialog = splashAdManager.loadingDialog;
                    if (dialog != null) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The splash loading state is cleared whether or not a callback was given.
                splashAdManager.showingLoadingSplash = false;
                return;
            case 1:
                Log.d("AzAdmob", " Splash:onAdDismissedFullScreenContent ");
                AppOpenAdManager.getInstance().interstitialShowing = false;
                SplashAdManager splashAdManager2 = (SplashAdManager) obj2;
                splashAdManager2.interstitialAd = null;
                AdCallback adCallback2 = (AdCallback) obj;
                if (adCallback2 != null) {
                    if (!splashAdManager2.priorityAdFailed) {
                        adCallback2.onNextAction();
                    }
                    adCallback2.onAdClosed();
                    Dialog dialog2 = splashAdManager2.loadingDialog;
                    if (dialog2 != null) {
                        try {
                            dialog2.dismiss();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                splashAdManager2.showingLoadingSplash = false;
                return;
            // In mode 2, target holds the adapter and owner holds the listener, so the listener is
            // told that the adapter's ad closed.
            default:
                ((MediationInterstitialListener) obj2).onAdClosed((AbstractAdViewAdapter) obj);
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Object obj = this.target;
        Object obj2 = this.owner;
        switch (this.mode) {
            case 0:
                Log.e("AzAdmob", "Splash onAdFailedToShowFullScreenContent: " + adError.getMessage());
                // A show failure clears the slot and the loading state, then reports the AdError.
                // It advances the flow unless priorityAdFailed means that already happened. The
                // dialog is closed only when a callback exists.
                SplashAdManager splashAdManager = (SplashAdManager) obj2;
                splashAdManager.priorityInterstitialAd = null;
                splashAdManager.showingLoadingSplash = false;
                AdCallback adCallback = (AdCallback) obj;
                if (adCallback != null) {
                    adCallback.onAdFailedToShow(adError);
                    if (!splashAdManager.priorityAdFailed) {
                        adCallback.onNextAction();
                    }
                    Dialog dialog = splashAdManager.loadingDialog;
                    if (dialog != null) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
                return;
            case 1:
                Log.e("AzAdmob", "Splash onAdFailedToShowFullScreenContent: " + adError.getMessage());
                SplashAdManager splashAdManager2 = (SplashAdManager) obj2;
                splashAdManager2.interstitialAd = null;
                splashAdManager2.showingLoadingSplash = false;
                AdCallback adCallback2 = (AdCallback) obj;
                if (adCallback2 != null) {
                    adCallback2.onAdFailedToShow(adError);
                    if (!splashAdManager2.priorityAdFailed) {
                        adCallback2.onNextAction();
                    }
                    Dialog dialog2 = splashAdManager2.loadingDialog;
                    if (dialog2 != null) {
                        try {
                            dialog2.dismiss();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    return;
                }
                return;
            default:
                // Mode 2 keeps the SDK default and does not tell the mediation listener about show
                // failures.
                super.onAdFailedToShowFullScreenContent(adError);
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                super.onAdImpression();
                // Impressions are passed on only when a callback exists. Mode 2 keeps the default
                // behaviour.
                AdCallback adCallback = (AdCallback) obj;
                if (adCallback != null) {
                    adCallback.onAdImpression();
                    return;
                }
                return;
            case 1:
                super.onAdImpression();
                AdCallback adCallback2 = (AdCallback) obj;
                if (adCallback2 != null) {
                    adCallback2.onAdImpression();
                    return;
                }
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        Object obj = this.owner;
        switch (this.mode) {
            case 0:
                SplashAdManager splashAdManager = (SplashAdManager) obj;
                splashAdManager.getClass();
                Log.d("AzAdmob", " Splash:onAdShowedFullScreenContent ");
                // Showing sets interstitialShowing and, for the priority ad only, clears
                // interstitialClosed. The slot is emptied as soon as the ad is on screen.
                AppOpenAdManager.getInstance().interstitialShowing = true;
                AppOpenAdManager.getInstance().interstitialClosed = false;
                splashAdManager.showingLoadingSplash = false;
                splashAdManager.priorityInterstitialAd = null;
                return;
            case 1:
                Log.d("AzAdmob", " Splash:onAdShowedFullScreenContent ");
                SplashAdManager splashAdManager2 = (SplashAdManager) obj;
                splashAdManager2.getClass();
                AppOpenAdManager.getInstance().interstitialShowing = true;
                splashAdManager2.showingLoadingSplash = false;
                splashAdManager2.interstitialAd = null;
                return;
            // This mirrors the dismissal: the listener in owner is told that the adapter in target
            // opened its ad.
            default:
                ((MediationInterstitialListener) obj).onAdOpened((AbstractAdViewAdapter) this.target);
                return;
        }
    }

    /**
     * Fixes mode at 2 and puts the adapter in target and the listener in owner, the layout the
     * mode 2 branches cast back from.
     */
    public MediationFullScreenCallback(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        this.mode = 2;
        this.target = abstractAdViewAdapter;
        this.owner = mediationInterstitialListener;
    }
}

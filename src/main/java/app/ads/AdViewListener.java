/*
 * One AdMob AdListener serves both banner loads (type 0) and native loads (any other type). It
 * passes click, impression and failure events on to an AdCallback and logs each click through
 * AdEventLogger. What the view field holds depends on type: it is cast to AdView for banners and
 * to Context for natives. A banner load also attaches a PaidEventHandler to the AdView for revenue
 * events.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import app.analytics.AdEventLogger;
import callbacks.AdCallback;
import revenue.PaidEventHandler;

public final class AdViewListener extends AdListener {
    // 0: banner ad, otherwise native ad
    public final int type;
    public final SplashAdManager manager;
    public final AdCallback callback;
    /**
     * This must be an AdView when type is 0 and a Context otherwise, or the casts in onAdLoaded
     * and onAdClicked throw ClassCastException.
     */
    public final Object view;
    public final String adUnitId;

    public AdViewListener(SplashAdManager adManager, AdCallback callback, Object view, String adUnitId, int type) {
        this.type = type;
        this.manager = adManager;
        this.callback = callback;
        this.view = view;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdClicked() {
        int i = type;
        String adUnitId = this.adUnitId;
        AdCallback callback = this.callback;
        SplashAdManager adManager = this.manager;
        switch (i) {
            case 0:
                super.onAdClicked();
                if (callback != null) {
                    callback.onAdClicked();
                    Log.d("AzAdmob", "onAdClicked");
                }
                // Banner clicks are logged against the manager's appContext. Native clicks are
                // logged against the view object, which is a Context.
                AdEventLogger.logClickAdsEvent(adManager.appContext, adUnitId);
                return;
            default:
                super.onAdClicked();
                if (callback != null) {
                    callback.onAdClicked();
                    Log.d("AzAdmob", "onAdClicked");
                }
                AdEventLogger.logClickAdsEvent((Context) view, adUnitId);
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        AdCallback callback = this.callback;
        switch (type) {
            case 0:
                // Both branches call the callback without a null check, so this listener must be
                // built with a non-null callback.
                callback.onAdFailedToLoad(adError);
                return;
            default:
                Log.e("AzAdmob", "NativeAd onAdFailedToLoad: " + adError.getMessage());
                callback.onAdFailedToLoad(adError);
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        AdCallback callback = this.callback;
        switch (type) {
            case 0:
                super.onAdImpression();
                if (callback != null) {
                    callback.onAdImpression();
                }
                return;
            default:
                super.onAdImpression();
                Log.d("AzAdmob", "native onAdImpression");
                if (callback != null) {
                    callback.onAdImpression();
                }
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (type) {
            case 0:
                BaseAdView adView = (AdView) this.view;
                // The mediation adapter name is read from the response info for logging only,
                // before the caller gets the view.
                Log.d("AzAdmob", "Banner adapter class name: " + adView.getResponseInfo().getMediationAdapterClassName());
                // The caller receives the AdView before the paid-event listener is attached.
                callback.onBannerLoaded(adView);
                // Revenue events from this banner go to a PaidEventHandler built from this
                // listener and the view.
                adView.setOnPaidEventListener(new PaidEventHandler(this, 3, adView));
                return;
            default:
                // For native ads nothing is forwarded here. AdMob hands loaded native ads to an
                // OnNativeAdLoadedListener such as NativeAdLoadListener, not to this method.
                super.onAdLoaded();
                return;
        }
    }
}

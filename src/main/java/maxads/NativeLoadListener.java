/*
 * Forwards a MAX native ad's loaded view and ad, its load error and its clicks to the matching
 * AppLovinCallback methods.
 */
package maxads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/** Passes a MAX native load's events on to an AppLovinCallback. */
public final class NativeLoadListener extends MaxNativeAdListener {
    public final AppLovinManager manager;
    public final AppLovinCallback callback;

    public NativeLoadListener(AppLovinManager manager, AppLovinCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
        callback.onUnifiedNativeAdLoaded(view, ad);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        // A load failure goes to the same onAdFailedToLoad that full-screen ads use, carrying the
        // MAX error.
        callback.onAdFailedToLoad(error);
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        callback.onAdClicked();
    }
}

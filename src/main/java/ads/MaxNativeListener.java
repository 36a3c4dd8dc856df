/*
 * Turns AppLovin MAX native ad callbacks into AdListener2 calls. A loaded ad view and its ad are
 * packed into a new NativeAd2 marked loaded, errors are wrapped in ApAdError, and a display is
 * reported as shown.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import maxads.AppLovinCallback;

import holders.AdItemState;
import holders.NativeAd2;

public final class MaxNativeListener extends AppLovinCallback {
    public final AdListener2 listener;

    /**
     * Copied into each NativeAd2 as its layoutId, so the holder carries the layout chosen when the
     * ad was requested.
     */
    public final int adType;

    public MaxNativeListener(AdListener2 listener, int adType) {
        this.listener = listener;
        this.adType = adType;
    }

    @Override
    public final void onAdFailedToLoad(MaxError maxError) {
        this.listener.onAdFailedToLoad(new ApAdError(maxError));
    }

    @Override
    public final void onAdFailedToShow(MaxError maxError) {
        this.listener.onAdFailedToShow(new ApAdError(maxError));
    }

    @Override
    public final void onAdClicked() {
        this.listener.onAdClicked();
    }

    @Override
    public final void onUnifiedNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        // A fresh holder is built for each load, so each load event gives the listener its own
        // object.
        NativeAd2 adHolder = new NativeAd2();
        adHolder.layoutId = this.adType;
        adHolder.maxNativeAdView = maxNativeAdView;
        adHolder.maxAd = maxAd;
        adHolder.state = AdItemState.AD_LOADED;
        this.listener.onNativeAdLoaded(adHolder);
    }

    @Override
    public final void onAdDisplayed() {
        this.listener.onAdShown();
    }
}

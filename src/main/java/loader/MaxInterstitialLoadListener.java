package loader;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import ads.AdListener2;
import ads.ApAdError;
import holders.AdItemState;
import holders.InterstitialLoader;
import maxads.AppLovinManager;

/**
 * Load events of a MAX interstitial: a loaded ad reaches the callback in a holder marked loaded.
 * The show sets its own listener (listener.MaxInterstitialListener), so the show events are not
 * handled here.
 */
public final class MaxInterstitialLoadListener implements MaxAdListener {
    /**
     * The creator sets these before the load starts; onAdLoaded and onAdLoadFailed read callback
     * and interstitialAd.
     */
    public AppLovinManager manager;
    public AdListener2 callback;
    public MaxInterstitialAd interstitialAd;
    public Context context;

    @Override
    public void onAdLoaded(MaxAd ad) {
        // A new holder for each load. Only maxAd is set, so hasAd still depends on isReady.
        InterstitialLoader loader = new InterstitialLoader();
        loader.maxAd = interstitialAd;
        loader.state = AdItemState.AD_LOADED;
        callback.onInterstitialLoaded(loader);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // The MAX error reaches the callback wrapped in ApAdError.
        callback.onAdFailedToLoad(new ApAdError(error));
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}

/*
 * Sits between an interstitial load and the caller's listener. On success it copies the loaded MAX
 * ad into its own holder, marks that holder loaded and hands it on; load failures pass straight
 * through unchanged.
 */
package ads;

import com.applovin.mediation.ads.MaxInterstitialAd;

import holders.AdItemState;
import holders.InterstitialLoader;

public final class InterstitialListener extends AdListener2 {
    public final InterstitialLoader adHolder;
    public final AdListener2 listener;

    public InterstitialListener(InterstitialLoader interstitialLoader, AdListener2 listener) {
        this.adHolder = interstitialLoader;
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(ApAdError error){
        listener.onAdFailedToLoad(error);
    }

    @Override
    public void onInterstitialLoaded(InterstitialLoader interstitialLoader) {
        // A null loader is reported to the caller as a load failure with a fixed message rather
        // than as a load.
        if (interstitialLoader != null) {
            MaxInterstitialAd maxAd = interstitialLoader.maxAd;
            // The caller always receives this listener's own holder, never the loader passed in.
            adHolder.maxAd = maxAd;
            adHolder.state = AdItemState.AD_LOADED;
            listener.onInterstitialLoaded(adHolder);
            return;
        }
        listener.onAdFailedToLoad(new ApAdError("Interstitial loaded but null"));
    }
}

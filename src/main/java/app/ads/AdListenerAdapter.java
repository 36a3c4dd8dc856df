/*
 * Bridges AdMob load callbacks to an AdListener2: each success first stores the ad in the holder
 * given at construction and then notifies, and each failure wraps the AdMob error in an ApAdError.
 * The holder's real type must match the load kind: an InterstitialLoader for interstitials and a
 * RewardedAdLoader for rewarded ads.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ads.AdListener2;
import ads.ApAdError;
import callbacks.AdCallback;
import holders.AdItemState;
import holders.InterstitialLoader;
import holders.RewardedAdLoader;

/** Keeps an AdMob interstitial or rewarded load result in its holder and tells the listener. */
public final class AdListenerAdapter extends AdCallback {
    /**
     * Typed as Object so one adapter serves both load kinds; the callback that fires decides the
     * cast, and a mismatched holder throws ClassCastException.
     */
    public final Object holder;
    public final AdListener2 listener;

    public AdListenerAdapter(Object holder, AdListener2 listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onInterstitialLoaded(InterstitialAd interstitialAd) {
        InterstitialLoader loader = (InterstitialLoader) holder;
        loader.setAdmobAd(interstitialAd);
        listener.onInterstitialLoaded(loader);
    }

    @Override
    public void onRewardedLoaded(RewardedAd rewardedAd) {
        RewardedAdLoader loader = (RewardedAdLoader) holder;
        // The ad is stored and the state set to AD_LOADED before the listener runs, so code
        // reached from the listener finds the holder already loaded.
        loader.admobRewardedAd = rewardedAd;
        loader.state = AdItemState.AD_LOADED;
        listener.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        listener.onAdFailedToLoad(new ApAdError(loadAdError));
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        listener.onAdFailedToShow(new ApAdError(adError));
    }
}

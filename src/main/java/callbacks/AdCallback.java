/*
 * Events cover load results, showing and dismissing, clicks and impressions, rewards and a generic
 * onNextAction step; loaded ads arrive typed as Google Mobile Ads classes.
 */
package callbacks;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * AdMob-side ad events. Every callback is a no-op by default, so subclasses override only the
 * events they handle.
 */
public class AdCallback {

    /**
     * Subclasses here use this to move on, for example leaving the splash screen.
     */
    public void onNextAction() {}

    public void onAdClosed() {}

    public void onAdDismissed() {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}

    public void onAdFailedToShow(AdError adError) {}

    public void onAdClicked() {}

    public void onAdImpression() {}

    public void onAdShown() {}

    public void onAdCompleted() {}

    public void onAdSkipped() {}

    public void onAdProceed() {}

    public void onAdLoaded() {}

    /**
     * InterstitialCallback shows the interstitial from here once it reports ready.
     */
    public void onAdSplashReady() {}

    /**
     * Gets the banner's container view once loaded.
     */
    public void onBannerLoaded(ViewGroup bannerView) {}

    public void onInterstitialLoaded(InterstitialAd interstitialAd) {}

    public void onInterstitialShow() {}

    public void onNativeAdLoaded(NativeAd nativeAd) {}

    public void onRewardedLoaded(RewardedAd rewardedAd) {}
}

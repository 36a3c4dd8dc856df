/*
 * Abstract callback base in which every method is an empty no-op, so a subclass overrides only the
 * events it needs. The listeners in this package wrap ad network callbacks and turn them into
 * these calls, passing ApAdError, RewardResult, InterstitialLoader or NativeAd2 values.
 */
package ads;


import holders.InterstitialLoader;
import holders.NativeAd2;
import rewards.RewardResult;

public abstract class AdListener2 {

    public void onAdLoading(){}

    public void onAdImpression(){}

    public void onAdShown(){}

    public void onRewardEarned(RewardResult rewardResult){}

    public void onAdFailedToLoad(ApAdError error){}

    public void onAdFailedToShow(ApAdError error){}

    public void onAdClicked(){}

    public void onAdDismissed(){}

    public void onAdClosed() {}

    public void onAdLoaded() {}

    public void onAdSplashReady() {}

    public void onNextAction() {}

    public void onInterstitialLoaded(InterstitialLoader interstitialLoader) {}

    public void onAdCompleted() {}

    public void onNativeAdLoaded(NativeAd2 nativeAd2) {}

    public void onNativeAdRefreshed(NativeAd2 nativeAd2) {}

    public void onAdSkipped() {}


}

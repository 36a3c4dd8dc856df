package maxads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * AppLovin MAX ad events. Every callback is a no-op by default, so subclasses override only the
 * events they handle.
 */
public class AppLovinCallback {

    public void onAdLoaded() {}

    public void onAdDisplayed() {}

    public void onAdClosed() {}

    public void onAdFailedToLoad(MaxError maxError) {}

    public void onAdFailedToShow(MaxError maxError) {}

    public void onAdClicked() {}

    /**
     * onAdHidden calls onAdDismissed and then onAdClosed, so override only one of them to act once
     * per close.
     */
    public void onAdDismissed() {}

    /**
     * Sent by the splash when its wait ends with nothing loaded.
     */
    public void onNextAction() {}

    public void onUnifiedNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {}

    public void onUserRewarded(MaxReward maxReward) {}
}

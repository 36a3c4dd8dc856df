package applovin

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import maxads.AppLovinCallback
import maxads.AppLovinManager

/** Passes a shown MAX rewarded ad's events (kind 1) to the caller's callback. */
class AppLovinRewardedListener(val manager: AppLovinManager, val callback: AppLovinCallback, val kind: Int) :
    MaxRewardedAdListener {
    override fun onAdLoaded(ad: MaxAd) {}
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
    override fun onAdDisplayed(ad: MaxAd) = callback.onAdDisplayed()
    override fun onAdHidden(ad: MaxAd) = callback.onAdClosed()
    override fun onAdClicked(ad: MaxAd) = callback.onAdClicked()
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = callback.onAdFailedToShow(error)
    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) = callback.onUserRewarded(reward)
}

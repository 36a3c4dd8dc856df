package app.ads4

import ads.AdListener2
import ads.ApAdError
import holders.InterstitialLoader

/** Keeps the loaded interstitial for [AdController] and clears its loading flag either way. */
class InterstitialLoadListener : AdListener2() {
    override fun onInterstitialLoaded(interstitialLoader: InterstitialLoader?) {
        // A later load replaces the kept ad; a failure keeps the previous one.
        AdController.interstitialAd = interstitialLoader
        AdController.adLoading = false
    }

    override fun onAdFailedToLoad(error: ApAdError?) {
        AdController.adLoading = false
    }
}

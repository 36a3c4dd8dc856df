package ads.flags

import holders.InterstitialLoader

/** The interstitial loaded after a failed native load, and whether it is loading or open. */
object AdFlags {
    var isLoading = false
    var currentAd: InterstitialLoader? = null
}

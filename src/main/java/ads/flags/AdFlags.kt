package ads.flags

import holders.InterstitialLoader
import holders.RewardedAdLoader

/**
 * The interstitial loaded after a failed native load, and whether it is loading or open; the
 * rewarded ad home preloads for the unlock screen, and whether it is loading.
 */
object AdFlags {
    var isLoading = false
    var currentAd: InterstitialLoader? = null
    var rewardedAd: RewardedAdLoader? = null
    /**
     * Cleared by RewardedLoadListener when the load ends, loaded or failed.
     */
    var rewardedLoading = false
}

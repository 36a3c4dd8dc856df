package ads.flags

import ads.AdListener2
import ads.ApAdError

/** Clears [AdFlags.rewardedLoading] once the rewarded load ends either way. */
class RewardedLoadListener : AdListener2() {
    /**
     * The ad itself is not stored here; only the flag changes.
     */
    override fun onAdLoaded() {
        AdFlags.rewardedLoading = false
    }

    override fun onAdFailedToLoad(error: ApAdError?) {
        AdFlags.rewardedLoading = false
    }
}

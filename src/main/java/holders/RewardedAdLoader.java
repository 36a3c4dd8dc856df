/*
 * Holds a rewarded ad from either network; reset clears both ads and returns the state to AD_INIT
 * so the holder can be reused.
 */
package holders;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

/** A loaded rewarded ad of either network. */
public class RewardedAdLoader {
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd admobRewardedAd;
    public AdItemState state = AdItemState.AD_INIT;

    public void reset() {
        maxRewardedAd = null;
        admobRewardedAd = null;
        state = AdItemState.AD_INIT;
    }
}

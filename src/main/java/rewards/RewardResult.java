package rewards;

import com.applovin.mediation.MaxReward;
import com.google.android.gms.ads.rewarded.RewardItem;

/** The reward a user earned from a rewarded ad of either network. */
public final class RewardResult {
    public RewardItem rewardItem;
    public MaxReward maxReward;

    public RewardResult(RewardItem rewardItem) {
        this.rewardItem = rewardItem;
    }

    public RewardResult(MaxReward maxReward) {
        this.maxReward = maxReward;
    }
}

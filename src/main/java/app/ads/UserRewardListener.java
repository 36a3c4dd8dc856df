/*
 * Gives each earned reward, wrapped in a RewardResult, to the inner listener of the RewardListener
 * it was built with.
 */
package app.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import ads.RewardListener;
import callbacks.RewardCallback;
import rewards.RewardResult;

public final class UserRewardListener implements OnUserEarnedRewardListener {
    public final int type;
    public final RewardCallback callback;

    /**
     * The RewardListener is stored as a RewardCallback and cast back when a reward arrives.
     */
    public UserRewardListener(RewardListener rewardListener, int type) {
        this.type = type;
        this.callback = rewardListener;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        RewardCallback rewardCallback = this.callback;
        switch (this.type) {
            case 0:
            default:
                // With a null callback the reward is dropped. The inner listener is called without
                // a null check, so it must be set before a reward can be earned.
                if (rewardCallback != null) {
                    RewardListener rewardListener = (RewardListener) rewardCallback;
                    rewardListener.listener.onRewardEarned(new RewardResult(rewardItem));
                }
                return;
        }
    }
}

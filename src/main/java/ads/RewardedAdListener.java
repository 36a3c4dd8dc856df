package ads;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.firebase.messaging.s_2;

import flow.ShowAdCallback;
import model.AdHolder;
import reward.RewardResult;

public final class RewardedAdListener extends k4_2
{

    public final AdListener2 callback;
    public final AdHolder adHolder;

    public RewardedAdListener(ShowAdCallback adListener, AdHolder adHolder)
    {
        this.callback = adListener;
        this.adHolder = adHolder;
    }

    /**
     * Clears the holder before reporting the failure, so a callback that reloads into the same
     * holder starts from a reset state.
     */
    @Override
    public void B(MaxError maxError) {
        adHolder.reset();
        final s_2 adException = new s_2(maxError);
        callback.onAdFailedToShow(adException);
    }

    /**
     * The reward is wrapped with the fixed value 12 and passed on; the holder is left untouched
     * here.
     */
    @Override
    public void I(MaxReward maxReward) {
        final RewardResult reward = new RewardResult(maxReward, 12);
        callback.onRewardEarned(reward);
    }

    @Override
    public void y() {
        if (callback != null)
        {
            callback.onAdShown();
        }
    }

    /**
     * Resets the holder first, then reports the ad as skipped, in the same order as the failure
     * path.
     */
    @Override
    public void z() {
        adHolder.reset();
        callback.onAdSkipped();
    }
}

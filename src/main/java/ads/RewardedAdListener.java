/*
 * Adapts AppLovin rewarded-ad events to an AdListener2. A failure to show and a close both reset
 * the RewardedAdLoader before notifying the callback. The reward is wrapped in a RewardResult and
 * the error in an ApAdError. A close is reported as onAdSkipped. Only onAdDisplayed checks the
 * callback for null.
 */
package ads;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import maxads.AppLovinCallback;

import holders.RewardedAdLoader;
import rewards.RewardResult;

public final class RewardedAdListener extends AppLovinCallback
{

    public final AdListener2 callback;
    public final RewardedAdLoader adHolder;

    public RewardedAdListener(AdListener2 adListener, RewardedAdLoader adHolder)
    {
        this.callback = adListener;
        this.adHolder = adHolder;
    }

    @Override
    public void onAdFailedToShow(MaxError maxError) {
        // The holder is reset before the callback runs, so a callback that starts a new load sees
        // a cleared holder.
        adHolder.reset();
        final ApAdError adException = new ApAdError(maxError);
        callback.onAdFailedToShow(adException);
    }

    @Override
    public void onUserRewarded(MaxReward maxReward) {
        final RewardResult reward = new RewardResult(maxReward);
        callback.onRewardEarned(reward);
    }

    @Override
    public void onAdDisplayed() {
        if (callback != null)
        {
            callback.onAdShown();
        }
    }

    @Override
    public void onAdClosed() {
        // The same order as on a show failure: reset first, then report the close as a skip.
        adHolder.reset();
        callback.onAdSkipped();
    }
}

package maxads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * Passes the MAX SDK's full-screen ad events on to an AppLovinCallback and keeps the manager's
 * isShowingAd flag.
 */
public class MaxAdEvents implements MaxRewardedAdListener {
    public final AppLovinManager manager;
    public final AppLovinCallback callback;

    public MaxAdEvents(AppLovinManager manager, AppLovinCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        callback.onAdLoaded();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // Set before forwarding, so the callback already sees the ad as showing.
        manager.isShowingAd = true;
        callback.onAdDisplayed();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Cleared before the callbacks, so they may show another ad.
        manager.isShowingAd = false;
        // MaxAdForwarder passes dismissal on for some modes (rewarded) and the close for others.
        callback.onAdDismissed();
        callback.onAdClosed();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        callback.onAdClicked();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        callback.onAdFailedToLoad(error);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Cleared on a failed show too; otherwise showAppOpenSplash would keep refusing to show.
        manager.isShowingAd = false;
        callback.onAdFailedToShow(error);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        callback.onUserRewarded(reward);
    }
}

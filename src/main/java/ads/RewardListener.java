/*
 * Reward callback that, on failure, resets the rewarded loader and reports a show failure built
 * from the error code.
 */
package ads;

import com.google.android.gms.ads.AdError;

import callbacks.RewardCallback;
import holders.RewardedAdLoader;

public final class RewardListener implements RewardCallback {
    public final AdListener2 listener;
    public final RewardedAdLoader loader;

    public RewardListener(AdListener2 adListener, RewardedAdLoader rewardedAdLoader) {
      this.listener = adListener;
      this.loader = rewardedAdLoader;
    }

    public final void onFailure(int errorCode) {
        // The loader is reset before the listener hears the failure. The code is wrapped in an
        // AdError with a fixed message and domain, then in ApAdError.
        loader.reset();
        AdError adError = new AdError(errorCode, "note msg","Reward");
        ApAdError adFlowState = new ApAdError(adError);
        listener.onAdFailedToShow(adFlowState);
    }
}

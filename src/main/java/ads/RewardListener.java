package ads;

import com.google.android.gms.ads.AdError;
import com.google.firebase.messaging.s_2;

import callbacks.RewardCallback;
import holders.RewardedAdLoader;
import listeners.AdListenerBase;

public final class RewardListener implements RewardCallback {
    public final AdListener2 listener;
    public final RewardedAdLoader loader;

    public RewardListener(AdListenerBase adListener, RewardedAdLoader rewardedAdLoader) {
      this.listener = adListener;
      this.loader = rewardedAdLoader;
    }

    public final void onFailure(int errorCode) {
        // The loader is released before the failure is reported, so the listener never sees a live
        // loader.
        loader.release();
        // The numeric error code is wrapped in an AdError with fixed text.
        AdError adError = new AdError(errorCode, "note msg","Reward");
        s_2 adFlowState = new s_2(adError);
        listener.onAdFailedToShow(adFlowState);
    }
}

package maxads;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.applovin.mediation.ads.MaxAppOpenAd;

/**
 * Posted by AdManager.showAppOpenAd (which 1: the first app-open ad) and showAppOpenAdOnResume
 * (which 0: the resume app-open ad): shows that ad while the activity is resumed, else reports it closed.
 */
public final class DelayedAppOpenTask implements Runnable {
    public final AppCompatActivity activity;
    public final AppLovinCallback callback;
    public final int which;

    public DelayedAppOpenTask(AppCompatActivity activity, AppLovinCallback callback, int which) {
        this.activity = activity;
        this.callback = callback;
        this.which = which;
    }

    @Override
    public void run() {
        AppLovinManager manager = AppLovinManager.getInstance();
        MaxAppOpenAd ad = which == 1 ? manager.appOpenAd : manager.resumeAppOpenAd;
        // Checked when the task runs, not when it was posted; the ad or the activity's state may
        // have changed in between.
        if (ad != null && ad.isReady()
                && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            ad.setListener(new MaxAdEvents(manager, callback));
            ad.showAd();
            return;
        }
        // Without a ready ad or a resumed activity, the caller still hears onAdClosed and carries
        // on.
        callback.onAdClosed();
    }
}

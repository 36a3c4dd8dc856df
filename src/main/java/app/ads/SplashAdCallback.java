/*
 * An AdCallback that receives the result of a splash interstitial load. Types 0 (normal) and 1
 * (priority) coordinate with flags on SplashAdManager. A result that arrives after the timeout
 * flag is set is ignored. A successful load stores the ad, and if the minimum delay has already
 * passed, the ad is either shown or reported through onAdSplashReady. If the delay has not passed,
 * AdTimeoutTask shows the stored ad when the delay ends. Type 2 forwards events to an AdListener2
 * and can reload an InterstitialLoader's maxAd after a close or show failure.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Calendar;

import ads.AdListener2;
import androidx.appcompat.app.AppCompatActivity;
import callbacks.AdCallback;
import holders.InterstitialLoader;
import revenue.PaidEventHandler;

/**
 * Splash load callback; meaning of manager, target and callback fields depends on type, and they are
 * cast per branch.
 */
public final class SplashAdCallback extends AdCallback {
    // 0: splash interstitial, 1: priority splash interstitial, 2: forwarding to a listener
    public final int type;
    /**
     * For types 0 and 1 this is a SplashAdManager. Type 2 does not read it.
     */
    public final Object manager;
    /**
     * When true, a loaded ad is shown directly, and type 2 reloads the loader's maxAd after a
     * close or show failure. When false, the callback receives onAdSplashReady. Both constructors
     * set it to false.
     */
    public final boolean showAfterLoad;
    /**
     * For types 0 and 1 this is an AppCompatActivity or Context. For type 2 it is the AdListener2
     * that receives the forwarded events.
     */
    public final Object target;
    /**
     * For types 0 and 1 this is the caller's AdCallback. For type 2 it is an InterstitialLoader.
     */
    public final Object callback;

    /**
     * Builds a type 0 callback for a normal splash load.
     */
    public SplashAdCallback(SplashAdManager adManager, AppCompatActivity activity, AdCallback splashCallback) {
        this.type = 0;
        this.manager = adManager;
        this.showAfterLoad = false;
        this.target = activity;
        this.callback = splashCallback;
    }

    @Override
    public final void onAdClicked() {
        switch (this.type) {
            case 2:
                ((AdListener2) this.target).onAdClicked();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.type) {
            case 2:
                AdListener2 listener = (AdListener2) this.target;
                listener.onAdClosed();
                // The listener always hears onAdClosed before onNextAction.
                listener.onNextAction();
                if (this.showAfterLoad) {
                    ((InterstitialLoader) this.callback).maxAd.loadAd();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.type) {
            case 0:
                // The time is taken only for the log line that follows.
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                SplashAdManager adManager = (SplashAdManager) this.manager;
                Log.e("AzAdmob", "loadSplashInterstitalAds  end time loading error:" + timeInMillis + "     time limit:" + adManager.splashTimedOut);
                // If the timeout has already run, AdTimeoutTask has either shown an ad or called
                // onNextAction. Passing on this late failure would move the flow on a second time.
                if (adManager.splashTimedOut) {
                    return;
                }
                // With a null callback nothing is cancelled and the failure is only logged, so the
                // pending timeout still fires later.
                AdCallback adCallback = (AdCallback) this.callback;
                if (adCallback != null) {
                    // Both pending timers are cancelled before the failure is reported. For
                    // example, if the timeout runnable stayed queued, it would find interstitialAd
                    // null and call onNextAction again after the one below.
                    Handler handler = adManager.splashTimeoutHandler;
                    if (handler != null && adManager.splashTimeoutRunnable != null) {
                        handler.removeCallbacks(adManager.splashTimeoutRunnable);
                    }
                    Handler handler2 = adManager.splashDelayHandler;
                    if (handler2 != null && adManager.splashDelayCallback != null) {
                        handler2.removeCallbacks(adManager.splashDelayCallback);
                    }
                    if (loadAdError != null) {
                        Log.e("AzAdmob", "loadSplashInterstitalAds: load fail " + loadAdError.getMessage());
                    }
                    // The caller hears the failure first and then onNextAction.
                    adCallback.onAdFailedToLoad(loadAdError);
                    adCallback.onNextAction();
                    return;
                }
                return;
            case 1:
                long timeInMillis2 = Calendar.getInstance().getTimeInMillis();
                SplashAdManager adManager2 = (SplashAdManager) this.manager;
                Log.e("AzAdmob", "loadSplashInterstitialAdsPriority end time loading error:" + timeInMillis2 + "     time limit:" + adManager2.splashTimedOut);
                // The priority path checks its own priorityTimedOut flag, independent of the
                // normal splash flags.
                if (!adManager2.priorityTimedOut) {
                    AdCallback adCallback2 = (AdCallback) this.callback;
                    if (adCallback2 != null) {
                        // Unlike type 0, onNextAction comes before onAdFailedToLoad here. Only the
                        // priority timeout is cancelled, and there is no delay timer to cancel.
                        adCallback2.onNextAction();
                        Handler handler3 = adManager2.priorityTimeoutHandler;
                        if (handler3 != null && adManager2.priorityTimeoutCallback != null) {
                            handler3.removeCallbacks(adManager2.priorityTimeoutCallback);
                        }
                        if (loadAdError != null) {
                            Log.e("AzAdmob", "loadSplashInterstitialAdsPriority: load fail " + loadAdError.getMessage());
                        }
                        adCallback2.onAdFailedToLoad(loadAdError);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        switch (this.type) {
            case 0:
                AdCallback adCallback = (AdCallback) this.callback;
                if (adCallback != null) {
                    // Only the caller is notified here. No timers are cancelled on this path.
                    adCallback.onAdFailedToShow(adError);
                    adCallback.onNextAction();
                    return;
                }
                return;
            case 2:
                ((AdListener2) this.target).onAdFailedToShow(new ads.ApAdError(adError));
                if (this.showAfterLoad) {
                    ((InterstitialLoader) this.callback).maxAd.loadAd();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onInterstitialLoaded(InterstitialAd interstitialAd) {
        switch (this.type) {
            case 0:
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                SplashAdManager adManager = (SplashAdManager) this.manager;
                Log.e("AzAdmob", "loadSplashInterstitalAds  end time loading success:" + timeInMillis + "     time limit:" + adManager.splashTimedOut);
                // A null ad is ignored in the same way as a late result, and the pending timeout
                // stays queued.
                if (!adManager.splashTimedOut && interstitialAd != null) {
                    // Only the timeout is cancelled. The delay runnable stays queued, so if the ad
                    // loads before the delay ends, AdTimeoutTask finds interstitialAd set and
                    // shows it then.
                    Handler handler = adManager.splashTimeoutHandler;
                    if (handler != null && adManager.splashTimeoutRunnable != null) {
                        handler.removeCallbacks(adManager.splashTimeoutRunnable);
                    }
                    // The ad is stored before the delay check so that the delay task can pick it
                    // up if the delay has not passed yet.
                    adManager.interstitialAd = interstitialAd;
                    Log.e("AzAdmob", "onInterstitialLoad: isTimeDelay " + adManager.splashDelayPassed);
                    // If the delay has not passed, this method does nothing more. Showing the ad
                    // is left to the delay task.
                    if (adManager.splashDelayPassed) {
                        if (this.showAfterLoad) {
                            adManager.showSplashInterstitial((AppCompatActivity) this.target, (AdCallback) this.callback);
                        } else {
                            ((AdCallback) this.callback).onAdSplashReady();
                        }
                        Log.i("AzAdmob", "loadSplashInterstitalAds:show ad on loaded ");
                        return;
                    }
                    return;
                }
                return;
            case 1:
                long timeInMillis2 = Calendar.getInstance().getTimeInMillis();
                SplashAdManager adManager2 = (SplashAdManager) this.manager;
                Log.e("AzAdmob", "loadSplashInterstitialAdsPriority  end time loading success:" + timeInMillis2 + "     time limit:" + adManager2.splashTimedOut);
                if (!adManager2.priorityTimedOut && interstitialAd != null) {
                    // The priority ad goes into its own field, and its paid-event listener is
                    // attached here. The type 0 branch attaches none.
                    adManager2.priorityInterstitialAd = interstitialAd;
                    // For type 1 the target must be a Context, and an AppCompatActivity when the
                    // ad is shown directly.
                    Context context = (Context) this.target;
                    interstitialAd.setOnPaidEventListener(new PaidEventHandler(this, 5, context));
                    if (adManager2.priorityDelayPassed) {
                        if (this.showAfterLoad) {
                            adManager2.showSplashInterstitialPriority((AppCompatActivity) context, (AdCallback) this.callback);
                        } else {
                            ((AdCallback) this.callback).onAdSplashReady();
                        }
                        Log.i("AzAdmob", "loadSplashInterstitialAdsPriority:show ad on loaded ");
                        return;
                    }
                    return;
                }
                return;
            default:
                // Type 2 only logs the load. The ad is neither stored nor forwarded.
                Log.d("AzAds", "Max inter onAdLoaded:");
                return;
        }
    }

    @Override
    public final void onAdSplashReady() {
        switch (this.type) {
            // Only type 2 forwards readiness, to its listener. Types 0 and 1 send readiness out
            // through onInterstitialLoaded instead.
            case 2:
                ((AdListener2) this.target).onAdSplashReady();
                return;
            default:
                return;
        }
    }

    /**
     * General constructor for any type. Manager, target and callback must match the casts of the
     * chosen type.
     */
    public SplashAdCallback(Object manager, Object target, Object callback, int type) {
        this.type = type;
        this.manager = manager;
        this.target = target;
        this.showAfterLoad = false;
        this.callback = callback;
    }
}

/*
 * Runs a posted step of showing a splash interstitial held by SplashAdManager. Mode 0 retries a
 * show that failed in the background and prefers the priority ad to the normal one. Mode 1 shows
 * the normal ad, and any other value shows the priority ad. Those modes show only while the host
 * activity is at least RESUMED. Otherwise they close the loading dialog, clear the loading state
 * and report an AdError to the callback.
 */
package app.ads;

import android.app.Dialog;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;

import callbacks.AdCallback;

public final class SplashAdShowTask implements Runnable {
    public final int mode;
    public final SplashAdManager manager;
    public final AppCompatActivity activity;
    public final AdCallback listener;

    public SplashAdShowTask(SplashAdManager manager, AppCompatActivity activity, AdCallback adCallback, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.activity = activity;
        this.listener = adCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Lifecycle.State resumed = Lifecycle.State.RESUMED;
        AdCallback adCallback = this.listener;
        AppCompatActivity hostActivity = this.activity;
        SplashAdManager splashAdManager = this.manager;
        switch (this.mode) {
            case 0:
                // The retry runs only while no loading splash is shown and goes through
                // SplashAdManager.getInstance() rather than the captured manager. It tries the
                // priority ad before the normal one and does nothing when both slots are empty.
                boolean loadingSplashShowing = splashAdManager.showingLoadingSplash;
                if (!loadingSplashShowing && splashAdManager.priorityInterstitialAd != null) {
                    Log.i("AzAdmob", "show ad splash hf when show fail in background");
                    SplashAdManager.getInstance().showSplashInterstitialPriority(hostActivity, adCallback);
                    return;
                } else if (!loadingSplashShowing && splashAdManager.interstitialAd != null) {
                    Log.i("AzAdmob", "show ad splash normal when show fail in background");
                    SplashAdManager.getInstance().showSplashInterstitial(hostActivity, adCallback);
                    return;
                } else {
                    return;
                }
            case 1:
                splashAdManager.getClass();
                // A show is attempted only in RESUMED. A paused or stopped host falls through to
                // the failure path below.
                if (hostActivity.getLifecycle().getCurrentState().isAtLeast(resumed)) {
                    // After a failed priority ad the callback moves on at once. DismissDialogTask
                    // then closes the dialog 1500 ms later on the current thread's looper.
                    if (splashAdManager.priorityAdFailed && adCallback != null) {
                        adCallback.onNextAction();
                        new Handler().postDelayed(new DismissDialogTask(splashAdManager, hostActivity, 0), 1500L);
                    }
                    if (splashAdManager.interstitialAd != null) {
                        Log.i("AzAdmob", "start show InterstitialAd " + hostActivity.getLifecycle().getCurrentState().name() + "/" + ProcessLifecycleOwner.get().getLifecycle().getCurrentState().name());
                        // showingLoadingSplash is cleared right after show is called. The ad's own
                        // callbacks clear the slot once the ad appears.
                        splashAdManager.interstitialAd.show(hostActivity);
                        splashAdManager.showingLoadingSplash = false;
                        return;
                    } else if (adCallback != null) {
                        // With no ad in the slot, the dialog is closed without the isShowing and
                        // destroyed checks, and a dismiss exception is only printed.
                        Dialog dialog = splashAdManager.loadingDialog;
                        if (dialog != null) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // After a failed priority ad the flow has already advanced above.
                        if (!splashAdManager.priorityAdFailed) {
                            adCallback.onNextAction();
                        }
                        splashAdManager.showingLoadingSplash = false;
                        return;
                    } else {
                        return;
                    }
                }
                // The host is not resumed here. The dialog is closed only if it is showing and the
                // activity is alive, and then the callback gets an AdError with code 0 and domain
                // AzAds.
                Dialog dialog2 = splashAdManager.loadingDialog;
                if (dialog2 != null && dialog2.isShowing() && !hostActivity.isDestroyed()) {
                    try {
                        splashAdManager.loadingDialog.dismiss();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                splashAdManager.showingLoadingSplash = false;
                Log.e("AzAdmob", "onShowSplash:   show fail in background after show loading ad");
                if (adCallback != null) {
                    // The error is built locally because the SDK reported nothing. Callers see it
                    // through the same onAdFailedToShow path as real show failures.
                    adCallback.onAdFailedToShow(new AdError(0, " show fail in background after show loading ad", "AzAds"));
                }
                return;
            default:
                splashAdManager.getClass();
                // This matches mode 1 with the slots swapped: priorityInterstitialAd is shown and
                // DismissDialogTask mode 1 is posted.
                if (hostActivity.getLifecycle().getCurrentState().isAtLeast(resumed)) {
                    if (splashAdManager.priorityAdFailed && adCallback != null) {
                        adCallback.onNextAction();
                        new Handler().postDelayed(new DismissDialogTask(splashAdManager, hostActivity, 1), 1500L);
                    }
                    if (splashAdManager.priorityInterstitialAd != null) {
                        Log.i("AzAdmob", "start show InterstitialAd " + hostActivity.getLifecycle().getCurrentState().name() + "/" + ProcessLifecycleOwner.get().getLifecycle().getCurrentState().name());
                        splashAdManager.priorityInterstitialAd.show(hostActivity);
                        splashAdManager.showingLoadingSplash = false;
                        return;
                    } else if (adCallback != null) {
                        Dialog dialog3 = splashAdManager.loadingDialog;
                        if (dialog3 != null) {
                            try {
                                dialog3.dismiss();
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                        }
                        // After a failed priority ad the flow has already advanced above.
                        if (!splashAdManager.priorityAdFailed) {
                            adCallback.onNextAction();
                        }
                        splashAdManager.showingLoadingSplash = false;
                        return;
                    } else {
                        return;
                    }
                }
                Dialog dialog4 = splashAdManager.loadingDialog;
                if (dialog4 != null && dialog4.isShowing() && !hostActivity.isDestroyed()) {
                    try {
                        splashAdManager.loadingDialog.dismiss();
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                splashAdManager.showingLoadingSplash = false;
                Log.e("AzAdmob", "onShowSplash:   show fail in background after show loading ad");
                if (adCallback != null) {
                    adCallback.onAdFailedToShow(new AdError(0, " show fail in background after show loading ad", "AzAds"));
                }
                return;
        }
    }
}

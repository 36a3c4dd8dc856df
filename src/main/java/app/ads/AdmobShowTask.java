/*
 * Runs the last step of a splash interstitial once the loading dialog is up. With a resumed
 * AppCompatActivity it shows the ad. Otherwise it closes the manager's loading dialog and calls
 * the callback's onNextAction, so the flow goes on without the ad.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import callbacks.AdCallback;

/**
 * Posted once the loading dialog shows: shows the interstitial while the activity is resumed,
 * otherwise dismisses the dialog and moves on.
 */
public final class AdmobShowTask implements Runnable {
    public final SplashAdManager manager;
    public final Context context;
    public final AdCallback callback;
    public final InterstitialAd interstitialAd;

    public AdmobShowTask(SplashAdManager manager, Context context, AdCallback callback, InterstitialAd interstitialAd) {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void run() {
        // The instanceof test guards the cast below, and isAtLeast(RESUMED) holds only in RESUMED,
        // so a paused or stopped activity or a plain Context takes the skip path.
        if (context instanceof AppCompatActivity
                && ((AppCompatActivity) context).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            interstitialAd.show((Activity) context);
            // This path neither dismisses the dialog nor calls onNextAction.
            return;
        }
        // Dismisses only when the dialog exists and is still showing, so a missing or closed
        // dialog is left alone.
        if (manager.loadingDialog != null && manager.loadingDialog.isShowing()) {
            manager.loadingDialog.dismiss();
        }
        callback.onNextAction();
    }
}

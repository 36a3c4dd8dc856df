/*
 * Callback that starts a regular splash interstitial load and reacts when the splash ad is ready.
 * On onNextAction it resets the manager's splash flags, posts a splash timeout and an optional
 * earlier timeout, marks the loading splash as showing, and loads the interstitial through
 * SplashAdManager. Shared state lives on the SplashAdManager passed in, so showSplashInterstitial
 * can cancel the timer stored there.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdListener2;
import callbacks.AdCallback;

import java.util.Calendar;

public final class SplashAdLoader extends AdCallback {
    public final String adUnitId;
    /**
     * Fixed to false by the constructor, so onAdSplashReady always takes the listener branch.
     */
    public final boolean priority;
    public final long priorityTimeoutMillis;
    public final long splashTimeoutMillis;
    public final AdListener2 listener;
    public final Context context;
    public final SplashAdManager manager;

    public SplashAdLoader(SplashAdManager manager, AppCompatActivity splashActivity,
                          long priorityDelay, long defaultDelay, AdListener2 listener) {
        this.manager = manager;
        this.context = splashActivity;
        this.adUnitId = "ca-app-pub-0000000000000000/0000000000";
        this.priority = false;
        this.priorityTimeoutMillis = priorityDelay;
        this.splashTimeoutMillis = defaultDelay;
        this.listener = listener;
    }

    @Override
    public void onNextAction() {
        DelegatingAdCallback callback = new DelegatingAdCallback(this, 0);
        manager.splashDelayPassed = false;
        manager.splashTimedOut = false;
        Log.i("AzAdmob", "loadSplashInterstitialAds: ");
        Log.i("AzAdmob", "loadSplashInterstitalAds  start time loading:" +
                Calendar.getInstance().getTimeInMillis() + "    ShowLoadingSplash:" + manager.showingLoadingSplash);
        // This timeout uses a Handler that is kept nowhere, so it cannot be cancelled and runs
        // after splashTimeoutMillis; Handler() needs a Looper on the calling thread.
        new Handler().postDelayed(
                new AdTimeoutTask(manager, context, callback, 0),
                splashTimeoutMillis
        );
        // A zero or negative priorityDelay skips this timer; otherwise it is stored on the manager
        // so showSplashInterstitial can remove it once an ad is shown.
        if (priorityTimeoutMillis > 0) {
            manager.splashTimeoutHandler = new Handler();
            manager.splashTimeoutRunnable = new AdTimeoutTask(manager, context, callback, 1);
            manager.splashTimeoutHandler.postDelayed(manager.splashTimeoutRunnable, priorityTimeoutMillis);
        }
        manager.showingLoadingSplash = true;
        SplashAdManager.loadInterstitial(context, adUnitId, new SplashAdCallback(manager, context, callback, 0));
    }

    @Override
    public void onAdSplashReady() {
        if (priority) {
            AppCompatActivity activity = (AppCompatActivity) context;
            manager.showSplashInterstitialPriority(activity, new DelegatingAdCallback(this, 1));
        } else {
            listener.onNextAction();
        }
    }
}

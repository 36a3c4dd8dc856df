package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import dialog.LoadingDialog;

/**
 * Shows an app-open ad each time the app comes back to the foreground: the high-floor unit's ad
 * when it has one, else the normal unit's. Registered for the activity callbacks (to know the
 * activity in front) and as a process lifecycle observer.
 */
public class AppOpenAdManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Created lazily; getInstance is synchronized so two threads cannot make two instances.
     */
    private static AppOpenAdManager instance;

    /** True while an app-open or interstitial ad is on screen. */
    public static boolean isShowingAd;

    public Application appContext;
    public boolean enabled;
    public String appOpenAdUnitId;
    public String highFloorAdUnitId;
    public AppOpenAd appOpenAd;
    public AppOpenAd highFloorAppOpenAd;
    public boolean isLoadingAppOpen;
    public boolean isLoadingHighFloor;
    public long appOpenLoadTime;
    public long highFloorLoadTime;
    /**
     * While true, onStart shows no app-open ad.
     */
    public boolean interstitialShowing;
    public boolean interstitialClosed;
    public Activity currentActivity;
    public LoadingDialog loadingDialog;

    public static synchronized AppOpenAdManager getInstance() {
        if (instance == null) {
            instance = new AppOpenAdManager();
        }
        return instance;
    }

    /** Loads the high-floor unit, or the normal unit when there is no high-floor unit. */
    public void fetchAd() {
        // With a high-floor unit set, only that unit is loaded here; the normal unit loads only
        // when highFloorAdUnitId is null.
        if (highFloorAdUnitId != null && highFloorAppOpenAd == null && !isLoadingHighFloor) {
            // Set before the load so a second fetchAd during it starts no second request.
            isLoadingHighFloor = true;
            AppOpenAd.load(appContext, highFloorAdUnitId, new AdRequest.Builder().build(), new HighFloorAppOpenLoadCallback(this));
        } else if (highFloorAdUnitId == null && appOpenAd == null && !isLoadingAppOpen) {
            isLoadingAppOpen = true;
            AppOpenAd.load(appContext, appOpenAdUnitId, new AdRequest.Builder().build(), new NormalAppOpenLoadCallback(this));
        }
    }

    /** Shows the loaded ad over the activity, or starts a load when none is ready. */
    public void showAdIfAvailable(Activity activity) {
        // The high-floor ad wins when both are loaded.
        AppOpenAd ad = highFloorAppOpenAd != null ? highFloorAppOpenAd : appOpenAd;
        // While another ad is on screen, the ready ad waits and only a load is started.
        if (isShowingAd || ad == null) {
            fetchAd();
            return;
        }
        // 0 marks the high-floor ad and 1 the normal one for the callback.
        ad.setFullScreenContentCallback(new AppOpenFullScreenCallback(this, activity, ad == highFloorAppOpenAd ? 0 : 1));
        // A new dialog each show, replacing the reference dismissLoadingDialog uses.
        loadingDialog = new LoadingDialog(activity, 0);
        loadingDialog.show();
        ad.show(activity);
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** The app comes back from a screen it opened itself (share, browser, settings): no ad then. */
    public boolean skipNextAppOpen;
    /** Set by a screen that turns the app-open ad on resume off. */
    public boolean disableAppResume;

    /** The app is about to leave for a system screen; the ad waits for a later return. */
    public void setPendingShow() {
        skipNextAppOpen = true;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Covers one return only: the flag is cleared on the first onStart even if no ad would
        // have shown.
        if (skipNextAppOpen) {
            skipNextAppOpen = false;
            return;
        }
        // currentActivity is null before any activity starts and after the tracked one is
        // destroyed.
        if (enabled && !disableAppResume && !interstitialShowing && currentActivity != null) {
            showAdIfAvailable(currentActivity);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Set on start as well as resume, so the activity is known when the process start event
        // arrives.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clears only for the tracked activity, since another may already have replaced it.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}

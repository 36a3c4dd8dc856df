/*
 * A process-wide singleton that routes each ad request to one of two ad networks by reading
 * config.mode: 0 goes to SplashAdManager and Google Mobile Ads, 1 goes to AppLovinManager and
 * AppLovin MAX. initAdsNetwork must run before any other method, because config stays null until
 * then and every switch reads config.mode. Caller listeners are wrapped in network-specific
 * adapters, such as ForwardingListener or MaxAdForwarder, that are built with a small integer
 * argument. Interstitial showing and MAX interstitial loading read per-network preferences: a
 * start-of-window timestamp that is cleared after 24 hours, and an integer stored under each ad
 * unit id that blocks an ad once it reaches 100. Loading native ads from a list starts a waterfall
 * that shares a one-element index array with its listener.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdListenerAdapter;
import app.ads.AdapterStatusLogger;
import app.ads.AdmobShowTask;
import app.ads.FullScreenAdCallback;
import app.ads.NativeAdLoadListener;
import app.ads.AdViewListener;
import app.ads.RewardedLoadCallback;
import app.ads.SplashAdCallback;
import app.ads.SplashAdDelayTask;
import app.ads.SplashAdManager;
import app.ads.SplashAdShowTask;
import app.listeners.ListenerForwarder;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.batterycharging.artcharginganimation.chargermaster.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;

import config.AdConfig;
import dialog.LoadingDialog;
import holders.InterstitialLoader;
import holders.RewardedAdLoader;
import listener.MaxInterstitialListener;
import loader.MaxInterstitialLoadListener;
import maxads.AdRevenueListener;
import maxads.AppLovinManager;
import maxads.DelayedAppOpenTask;
import maxads.NativeLoadListener;
import maxads.NativeRevenueListener;
import maxads.RewardedLoadListener;
import holders.AdItemState;
import runner.InterstitialShowTask;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdManager {

    /**
     * Created lazily by getInstance. volatile makes the reference written inside the synchronized
     * method visible to threads that read the field directly.
     */
    public static volatile AdManager instance;
    /**
     * A constant false, and enabled starts from the same value.
     */
    public final Boolean debugMode = false;
    /**
     * Set to true right after MobileAds.initialize returns. That call is asynchronous, so the flag
     * does not mean that SDK initialization has finished.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Null until initAdsNetwork runs. Its mode value picks the ad network in every method below.
     */
    public AdConfig config;
    public Application application;
    public final StringBuilder log = new StringBuilder("");
    public Boolean enabled = debugMode;

    public AdManager ()
    {

    }

    public static synchronized AdManager getInstance()
    {
        // Because the method is synchronized, two threads racing on the first call cannot create
        // two instances.
        if (instance == null) instance = new AdManager();

        return instance;
    }

    /** Selects AdMob (mode 0) and starts the Mobile Ads SDK. */
    public void initAdsNetwork(Context context)
    {
        // A fresh AdConfig is created on each call, so calling this again puts the mode back to 0.
        config = new AdConfig();
        config.mode = 0;
        // AdapterStatusLogger receives the completion callback once the SDK and its adapters
        // finish starting up.
        MobileAds.initialize(context, new AdapterStatusLogger());
        initialized.set(true);
    }

    public void showSplashAd(AppCompatActivity activity, AdListener2 listener)
    {
        // A mode other than 0 or 1 matches no case, so nothing is shown and the listener is never
        // called.
        switch (config.mode)
        {
            case 0:
                SplashAdManager.getInstance().showSplashInterstitialPriority(activity, new ForwardingListener(listener, 2));
                break;
            case 1:
                AppLovinManager.getInstance().showSplashAd(activity, new MaxAdForwarder(listener, 3));
                break;
        }
    }

    public void showSplashInterstitial(AppCompatActivity activity, long delayMillis, long timeout, AdListener2 listener)
    {
        switch (config.mode)
        {
            case 0:
                SplashAdManager splashAdManager = SplashAdManager.getInstance();
                ForwardingListener forwardingListener = new ForwardingListener(listener, 0);
                // Both flags are cleared before the timers are posted, so values left over from an
                // earlier splash cannot affect the new delay and timeout tasks.
                splashAdManager.splashTimedOut = false;
                splashAdManager.splashDelayPassed = false;
                Log.i("AzAdmob",
                        "loadSplashInterstitalAds  start time loading:" + Calendar.getInstance().getTimeInMillis()
                        + "    ShowLoadingSplash:" + splashAdManager.showingLoadingSplash);
                // Both tasks are posted on the main looper, so they run on the UI thread whatever
                // thread the caller is on.
                splashAdManager.splashTimeoutHandler = new Handler(Looper.getMainLooper());
                splashAdManager.splashTimeoutRunnable = new SplashAdDelayTask(splashAdManager, activity, forwardingListener, 3);
                // The timeout task is always posted and fires after timeout milliseconds whether
                // or not the load has finished. The delay task below is added only for a positive
                // delayMillis. For example, delayMillis 0 schedules just the timeout.
                splashAdManager.splashTimeoutHandler.postDelayed(splashAdManager.splashTimeoutRunnable, timeout);
                if (delayMillis > 0L)
                {
                    splashAdManager.splashDelayHandler = new Handler(Looper.getMainLooper());
                    splashAdManager.splashDelayCallback = new SplashAdDelayTask(splashAdManager, activity, forwardingListener, 2);
                    splashAdManager.splashDelayHandler.postDelayed(splashAdManager.splashDelayCallback, delayMillis);
                }
                // The flag is set before the load starts, so the load callback and both timed
                // tasks see the splash as in progress.
                splashAdManager.showingLoadingSplash = true;
                // The ad unit id is a fixed literal here, not a parameter of this method.
                SplashAdManager.loadInterstitial(activity, "ca-app-pub-0000000000000000/0000000000",
                        new SplashAdCallback(splashAdManager, activity, forwardingListener));
                break;
            case 1:
                // On MAX, the delay and timeout are handed to AppLovinManager, which does its own
                // scheduling.
                AppLovinManager.getInstance().showSplashInterstitial(activity, delayMillis, timeout, new MaxAdForwarder(listener, 0));
                break;
        }
    }

    public void showAppOpenSplash(AppCompatActivity activity, AdListener2 listener)
    {
        switch (config.mode)
        {
            case 0:
                SplashAdManager.getInstance().showSplashInterstitial(activity, new ForwardingListener(listener, 1));
                break;
            case 1:
                AppLovinManager.getInstance().showAppOpenSplash(activity, new MaxAdForwarder(listener, 2));
                break;
        }
    }

    public void showAppOpenAd(AppCompatActivity activity, AdListener2 listener)
    {
        switch (config.mode)
        {
            case 0:
                SplashAdManager splashAdManager = SplashAdManager.getInstance();
                ForwardingListener forwardingListener = new ForwardingListener(listener, 4);
                // Mode 0 always posts the show task after one second and leaves any availability
                // check to SplashAdShowTask.
                new Handler(activity.getMainLooper()).postDelayed(
                        new SplashAdShowTask(splashAdManager, activity, forwardingListener, 0), 1000);
                break;
            case 1:
                MaxAdForwarder maxAdForwarder = new MaxAdForwarder(listener, 5);
                // The check runs when the task is posted. The ad or the showing state can still
                // change during the one-second wait. If the check fails, the listener is never
                // called.
                if (AppLovinManager.getInstance().appOpenAd != null && !AppLovinManager.getInstance().isShowingAd)
                {
                    new Handler(activity.getMainLooper()).postDelayed(
                            new DelayedAppOpenTask(activity, maxAdForwarder, 1), 1000);
                }
                break;
        }
    }

    public void showAppOpenAdOnResume(AppCompatActivity activity, AdListener2 listener)
    {
        switch (config.mode)
        {
            case 0:
                SplashAdManager splashAdManager = SplashAdManager.getInstance();
                ForwardingListener forwardingListener = new ForwardingListener(listener, 3);
                // Same one-second deferral as showAppOpenAd. This version passes a different
                // integer to ForwardingListener.
                new Handler(activity.getMainLooper()).postDelayed(
                        new SplashAdShowTask(splashAdManager, activity, forwardingListener, 0), 1000);
                break;
            case 1:
                MaxAdForwarder maxAdForwarder = new MaxAdForwarder(listener, 4);
                // Unlike showAppOpenAd, this checks resumeAppOpenAd, the ad kept for returns to
                // the foreground.
                if (AppLovinManager.getInstance().resumeAppOpenAd != null && !AppLovinManager.getInstance().isShowingAd)
                {
                    new Handler(activity.getMainLooper()).postDelayed(
                            new DelayedAppOpenTask(activity, maxAdForwarder, 0), 1000);
                }
                break;
        }
    }

    public void forceShowInterstitial(Context context, InterstitialLoader adObject, AdListener2 adListener)
    {
        // When no impression time has been saved, the default 0 makes the interval equal to the
        // current epoch time.
        long intervalInMs = System.currentTimeMillis()
                - context.getSharedPreferences("az_ad_pref", 0).getLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", 0L);

        // minimum interval between interstitial impressions: 0 seconds
        if (intervalInMs < 0 * 1000L)
        {
            Log.i("AzAds", "forceShowInterstitial: ignore by interval impression interstitial time");
            adListener.onAdSkipped();
            return;
        }

        // This check runs before config is read, so a null holder or an empty one is reported as
        // skipped on both networks.
        if (adObject == null || !adObject.hasAd())
        {
            Log.e("AzAds", "forceShowInterstitial: ApInterstitialAd is not ready");
            adListener.onAdSkipped();
            return;
        }

        switch (config.mode)
        {
            case 1:
                AppLovinManager appLovinManager = AppLovinManager.getInstance();
                MaxInterstitialAd maxInterstitialAd = adObject.maxAd;
                // Every outcome below ends in this callback: onInterstitialShow when the dialog
                // goes up, onAdClosed on each path that does not show.
                SplashAdCallback adCallbackMax = new SplashAdCallback(this, adListener, adObject, 2);
                // The counter is set to 3 here and incremented before the check below. 3 + 1 = 4 ≥
                // 3, so the show path runs whenever the counter check passes.
                appLovinManager.showCount = 3;
                // When IS_FIRST_OPEN is true, the start of the counting window is set to now and the
                // flag cleared. Otherwise the window is checked for a daily reset.
                if (context.getSharedPreferences("setting.pref", 0).getBoolean("IS_FIRST_OPEN", false))
                {
                    // IS_FIRST_OPEN lives in "setting.pref", which both networks share. The first
                    // branch to run clears it, so only that network's window is stamped through
                    // this path.
                    context.getSharedPreferences("setting_applovin.pref", 0).edit()
                            .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                    context.getSharedPreferences("setting.pref", 0).edit().putBoolean("IS_FIRST_OPEN", false).apply();
                }
                else
                {
                    // If no stamp exists, the default is now, so the difference is 0 and nothing
                    // is reset.
                    long firstTime = context.getSharedPreferences("setting_applovin.pref", 0)
                            .getLong("KEY_FIRST_TIME", System.currentTimeMillis());
                    // per-ad counters are reset once a day
                    if (System.currentTimeMillis() - firstTime >= 86400000L)
                    {
                        // clear() removes every key in the file, including the per-unit integers
                        // and the old stamp. A new stamp is then written. Example: a stamp 25
                        // hours old gives 90,000,000 ≥ 86,400,000, so the file is cleared.
                        context.getSharedPreferences("setting_applovin.pref", 0).edit().clear().apply();
                        context.getSharedPreferences("setting_applovin.pref", 0).edit()
                                .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                    }
                }
                // An ad that is not ready ends in onAdClosed, so the caller still moves on.
                if (maxInterstitialAd != null && maxInterstitialAd.isReady())
                {
                    // The revenue and event listeners are attached before the show is scheduled,
                    // so display and close events reach the callback.
                    maxInterstitialAd.setRevenueListener(new AdRevenueListener(context));
                    maxInterstitialAd.setListener(new MaxInterstitialListener(appLovinManager, context, adCallbackMax, maxInterstitialAd));
                    String maxAdUnitId = maxInterstitialAd.getAdUnitId();
                    // A unit whose stored integer is 100 or more is not shown and ends in
                    // onAdClosed.
                    if (context.getSharedPreferences("setting_applovin.pref", 0).getInt(maxAdUnitId, 0) < 100)
                    {
                        if (++appLovinManager.showCount >= 3)
                        {
                            // show only while the app is in the foreground
                            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                            {
                                try
                                {
                                    // An earlier loading dialog that is still visible is dismissed
                                    // first, so two dialogs are never stacked.
                                    Dialog dialog = appLovinManager.loadingDialog;
                                    if (dialog != null && dialog.isShowing())
                                    {
                                        appLovinManager.loadingDialog.dismiss();
                                    }
                                    appLovinManager.loadingDialog = new LoadingDialog(context, 0);
                                    try
                                    {
                                        // If showing the dialog throws (for example, a
                                        // window-token error when context is not an Activity), the
                                        // callback gets onAdClosed and the method returns before
                                        // the show task is posted.
                                        adCallbackMax.onInterstitialShow();
                                        appLovinManager.loadingDialog.setCancelable(false);
                                        appLovinManager.loadingDialog.show();
                                    }
                                    catch (Exception e)
                                    {
                                        adCallbackMax.onAdClosed();
                                        return;
                                    }
                                }
                                catch (Exception e)
                                {
                                    // This outer catch only drops the dialog reference. Execution
                                    // continues, and the show task below is still posted.
                                    appLovinManager.loadingDialog = null;
                                    e.printStackTrace();
                                }
                                // new Handler() binds to the calling thread's looper, so this must
                                // run on a looper thread. The delay keeps the loading dialog on
                                // screen for 800 ms before the ad opens.
                                new Handler().postDelayed(new InterstitialShowTask(maxInterstitialAd, 9), 800L);
                            }
                            else
                            {
                                // When the process is not at least RESUMED, nothing is shown and
                                // the flow continues through onAdClosed.
                                adCallbackMax.onAdClosed();
                            }
                            // Reset to 0 after either outcome of the foreground check.
                            appLovinManager.showCount = 0;
                        }
                        else
                        {
                            // This branch dismisses any leftover loading dialog before reporting
                            // the close.
                            Dialog dialog = appLovinManager.loadingDialog;
                            if (dialog != null)
                            {
                                try
                                {
                                    dialog.dismiss();
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                            }
                            adCallbackMax.onAdClosed();
                        }
                    }
                    else
                    {
                        adCallbackMax.onAdClosed();
                    }
                }
                else
                {
                    adCallbackMax.onAdClosed();
                }
                break;
            case 0:
                // AdMob outcomes go through onNextAction, where the MAX branch uses onAdClosed.
                InterstitialShowListener adCallbackAdmod = new InterstitialShowListener(adListener, context, adObject);
                SplashAdManager splashAdManager = SplashAdManager.getInstance();
                InterstitialAd interstitialAd = adObject.admobAd;
                // Same counter setup as the MAX branch: 3 becomes 4 at the increment below, which
                // passes the ≥ 3 test.
                splashAdManager.showCount = 3;
                if (context.getSharedPreferences("setting.pref", 0).getBoolean("IS_FIRST_OPEN", false))
                {
                    // Same IS_FIRST_OPEN handling as the MAX branch, but the stamp goes into the
                    // AdMob preferences file.
                    context.getSharedPreferences("setting_admod.pref", 0).edit()
                            .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                    context.getSharedPreferences("setting.pref", 0).edit().putBoolean("IS_FIRST_OPEN", false).apply();
                }
                else
                {
                    long firstTime = context.getSharedPreferences("setting_admod.pref", 0)
                            .getLong("KEY_FIRST_TIME", System.currentTimeMillis());
                    // per-ad counters are reset once a day
                    if (System.currentTimeMillis() - firstTime >= 86400000L)
                    {
                        // Same daily reset as above, applied to "setting_admod.pref".
                        context.getSharedPreferences("setting_admod.pref", 0).edit().clear().apply();
                        context.getSharedPreferences("setting_admod.pref", 0).edit()
                                .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                    }
                }
                // A holder without an AdMob interstitial skips straight to onNextAction.
                if (interstitialAd == null)
                {
                    adCallbackAdmod.onNextAction();
                }
                else
                {
                    // The full-screen callback is registered before the show, so dismiss and
                    // failure events reach adCallbackAdmod.
                    interstitialAd.setFullScreenContentCallback(
                            new FullScreenAdCallback(splashAdManager, adCallbackAdmod, context, interstitialAd, 0));
                    String admobAdUnitId = interstitialAd.getAdUnitId();
                    // The same limit of 100 per unit, read from the AdMob preferences file.
                    if (context.getSharedPreferences("setting_admod.pref", 0).getInt(admobAdUnitId, 0) < 100)
                    {
                        if (++splashAdManager.showCount >= 3)
                        {
                            // show only while the app is in the foreground
                            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                            {
                                try
                                {
                                    Dialog dialog = splashAdManager.loadingDialog;
                                    if (dialog != null && dialog.isShowing())
                                    {
                                        try
                                        {
                                            splashAdManager.loadingDialog.dismiss();
                                        }
                                        catch (Exception e)
                                        {
                                            e.printStackTrace();
                                        }
                                    }
                                    // In this branch setCancelable is called before
                                    // onInterstitialShow. The MAX branch calls it after.
                                    splashAdManager.loadingDialog = new LoadingDialog(context, 0);
                                    splashAdManager.loadingDialog.setCancelable(false);
                                    try
                                    {
                                        // If showing the dialog throws, the flow continues through
                                        // onNextAction and the delayed show is not posted.
                                        adCallbackAdmod.onInterstitialShow();
                                        splashAdManager.loadingDialog.show();
                                    }
                                    catch (Exception e)
                                    {
                                        adCallbackAdmod.onNextAction();
                                        return;
                                    }
                                }
                                catch (Exception e)
                                {
                                    splashAdManager.loadingDialog = null;
                                    e.printStackTrace();
                                }
                                // AdmobShowTask receives the manager, context, callback and ad,
                                // and runs 800 ms later on the calling thread's looper.
                                new Handler().postDelayed(
                                        new AdmobShowTask(splashAdManager, context, adCallbackAdmod, interstitialAd), 800L);
                            }
                            else
                            {
                                // The app is not in the foreground, so nothing is shown.
                                adCallbackAdmod.onNextAction();
                            }
                            splashAdManager.showCount = 0;
                        }
                        else
                        {
                            // Dismisses any leftover loading dialog before moving on.
                            Dialog dialog = splashAdManager.loadingDialog;
                            if (dialog != null)
                            {
                                try
                                {
                                    dialog.dismiss();
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                            }
                            adCallbackAdmod.onNextAction();
                        }
                    }
                    else
                    {
                        // The per-unit limit has been reached.
                        adCallbackAdmod.onNextAction();
                    }
                }
                break;
        }
    }

    /**
     * Starts a load and returns the holder, which holds the ad once it is loaded; results reach
     * adListener through the wrapped callbacks.
     */
    public InterstitialLoader loadInterstitial(Context context, String adUnitId, AdListener2 adListener)
    {
        // The holder is returned at once. For mode 0 it is passed to AdListenerAdapter together
        // with the caller's listener, and results arrive later.
        InterstitialLoader adBox = new InterstitialLoader();

        switch (config.mode) {
            case 0:
                SplashAdManager splashAdManager = SplashAdManager.getInstance();
                AdListenerAdapter adCallbackAdmod = new AdListenerAdapter(adBox, adListener);
                splashAdManager.loadInterstitial(context, adUnitId, adCallbackAdmod);
                break;
            case 1:
                // The cast means mode 1 needs an Activity as context, otherwise a
                // ClassCastException is thrown.
                MaxInterstitialAd interstitialApplovin = new MaxInterstitialAd(adUnitId, (Activity) context);
                AppLovinManager appLovinManager = AppLovinManager.getInstance();
                InterstitialListener adCallbackMax = new InterstitialListener(adBox, adListener);
                // A unit whose stored integer is 100 or more is not loaded. Only a debug line is
                // logged.
                if (context.getSharedPreferences("setting_applovin.pref", 0).getInt(adUnitId, 0) >= 100)
                {
                    Log.d("AppLovin", "getInterstitialAds: ignore");
                }
                else
                {
                    MaxInterstitialAd interstitialMax = new MaxInterstitialAd(adUnitId, (Activity) context);
                    // The load listener receives manager, callback, ad and context through public
                    // fields. All four are set before setListener, so no event can reach a
                    // listener with an unset field.
                    MaxInterstitialLoadListener loadListener = new MaxInterstitialLoadListener();
                    loadListener.manager = appLovinManager;
                    loadListener.callback = adCallbackMax;
                    loadListener.interstitialAd = interstitialMax;
                    loadListener.context = context;
                    interstitialMax.setListener(loadListener);
                    // loadAd is skipped when the ad is already ready.
                    if (!interstitialMax.isReady())
                    {
                        interstitialMax.loadAd();
                    }
                }
                // These two assignments run on every mode-1 call, including when the load was
                // skipped above. They run synchronously, before any load result arrives.
                adBox.maxAd = interstitialApplovin;
                adBox.state = AdItemState.AD_LOADED;
                break;
        }
        return adBox;
    }

    public RewardedAdLoader loadRewardedAd(Activity context, String adUnitId, AdListener2 adListener)
    {
        // For mode 0, the holder is filled only through AdListenerAdapter when RewardedAd.load
        // reports back. For other modes, it is returned empty.
        RewardedAdLoader adBox = new RewardedAdLoader();

        switch (config.mode)
        {
            case 0:
                SplashAdManager splashAdManager = SplashAdManager.getInstance();
                AdListenerAdapter adCallbackAdmod = new AdListenerAdapter(adBox, adListener);
                // warn when a test ad unit id is used
                if (Arrays.asList(context.getResources().getStringArray(R.array.list_id_test)).contains(adUnitId))
                {
                    SplashAdManager.showTestIdWarning(context, 4, adUnitId);
                }
                // The id is stored on the shared SplashAdManager, so the next rewarded load
                // overwrites it.
                splashAdManager.rewardedAdId = adUnitId;
                // RewardedAd.load is asynchronous. RewardedLoadCallback gets the manager, the
                // adapter and the activity to handle the result.
                RewardedAd.load(context, adUnitId, new AdRequest.Builder().build(),
                        new RewardedLoadCallback(splashAdManager, adCallbackAdmod, context));
                break;
            case 1:
                AppLovinManager appLovinManager = AppLovinManager.getInstance();
                MaxAdForwarder adCallbackMax = new MaxAdForwarder(adListener, 6);
                // AppLovin's getInstance returns one shared object per ad unit id. setListener
                // below replaces any listener set on that object earlier.
                MaxRewardedAd rewardAdApplovin = MaxRewardedAd.getInstance(adUnitId, context);
                rewardAdApplovin.setListener(new RewardedLoadListener(appLovinManager, adCallbackMax, 0));
                rewardAdApplovin.loadAd();
                // The holder is marked AD_LOADED synchronously, right after loadAd is called.
                adBox.maxRewardedAd = rewardAdApplovin;
                adBox.state = AdItemState.AD_LOADED;
                break;
            default:
                return adBox;
        }

        return adBox;
    }

    /**
     * Returns nothing. Every result reaches adListener through the network-specific wrappers.
     */
    public void loadNativeAd(Activity context, String adUnitId, int templateType, AdListener2 adListener)
    {
        switch (config.mode)
        {
            case 0:
                SplashAdManager splashAdManager = SplashAdManager.getInstance();
                NativeAdListener adCallbackAdmod = new NativeAdListener(adListener, templateType);
                // warn when a test ad unit id is used
                if (Arrays.asList(context.getResources().getStringArray(R.array.list_id_test)).contains(adUnitId))
                {
                    SplashAdManager.showTestIdWarning(context, 5, adUnitId);
                }
                // Video assets in the native ad start muted.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                // NativeAdLoadListener receives the loaded native ad. AdViewListener, registered
                // as the AdLoader's AdListener, receives ad events such as load failures.
                new AdLoader.Builder(context, adUnitId).forNativeAd(new NativeAdLoadListener(adCallbackAdmod, context, adUnitId))
                        .withAdListener(new AdViewListener(splashAdManager, adCallbackAdmod, context, adUnitId, 1))
                        .withNativeAdOptions(adOptions).build()
                        .loadAd(new AdRequest.Builder().build());
                break;
            case 1:
                AppLovinManager appLovinManager = AppLovinManager.getInstance();
                MaxNativeListener adCallbackMax = new MaxNativeListener(adListener, templateType);
                // In mode 1, templateType is passed as the binder's layout resource id. In mode 0,
                // it only goes to NativeAdListener.
                MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(templateType)
                        .setTitleTextViewId(R.id.ad_headline).setBodyTextViewId(R.id.ad_body)
                        .setAdvertiserTextViewId(R.id.ad_advertiser).setIconImageViewId(R.id.ad_app_icon)
                        .setMediaContentViewGroupId(R.id.ad_media)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.ad_call_to_action).build();
                // The view is stored on the shared AppLovinManager, so a second native load
                // replaces the view of the first.
                appLovinManager.nativeAdView = new MaxNativeAdView(binder, context);
                MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(adUnitId, context);
                nativeAdLoader.setRevenueListener(new NativeRevenueListener(context, 0));
                nativeAdLoader.setNativeAdListener(new NativeLoadListener(appLovinManager, adCallbackMax));
                nativeAdLoader.loadAd(appLovinManager.nativeAdView);
                break;
            default:
        }

    }

    /**
     * Starts a waterfall over adUnitIdList, with NativeWaterfallListener driving any later
     * attempts.
     */
    public void loadNativeAdFromList(Activity context, List<String> adUnitIdList, int templateType,
                                                               ListenerForwarder adListener, boolean randomize)
    {
        // An empty list fails immediately with an ApAdError and makes no request.
        if (adUnitIdList.isEmpty())
        {
            adListener.onAdFailedToLoad(new ApAdError("list id is empty"));
            return;
        }

        // The one-element array acts as a mutable index that NativeWaterfallListener shares and
        // updates across attempts.
        int[] indices = new int[1];
        indices[0] = 0;

        NativeWaterfallListener adCallbackAdmod = new NativeWaterfallListener(this, indices, adUnitIdList,
                randomize, adListener, context, templateType);

        // The first request always uses element 0, whatever the value of randomize.
        loadNativeAd(context, adUnitIdList.get(0), templateType, adCallbackAdmod);
    }
}

/*
 * Singleton that loads and shows AdMob ads for the splash flow and other placements. Splash
 * loading posts timeout tasks and a load request whose callbacks live in helper classes, all
 * sharing this instance's public flags and handlers. The show methods later cancel the stored
 * timeout, put up a loading dialog and, 800 ms later, hand off to SplashAdShowTask. Each loader
 * first checks the unit id against a resource list of test ids and raises a warning notification,
 * which throws outside debug builds. Interstitial loads are refused once a per-id counter kept in
 * shared preferences reaches 100.
 */
package app.ads;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.state.ConsentStatusHolder;
import callbacks.AdCallback;
import dialog.LoadingDialog;

import com.batterycharging.artcharginganimation.chargermaster.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Arrays;
import java.util.Objects;

public class SplashAdManager {
    /**
     * Set once by getInstance and returned on every later call.
     */
    public static SplashAdManager instance;

    public Context appContext;

    /** AdMob interstitial used for the regular splash screen. */
    public InterstitialAd interstitialAd;

    public RewardedAd rewardedAd;

    public String rewardedAdId;

    /** AdMob interstitial used for the priority splash screen. */
    public InterstitialAd priorityInterstitialAd;

    public int adState;

    /**
     * This flag and splashTimedOut are cleared by SplashAdLoader.onNextAction before each regular
     * splash load starts its timers.
     */
    public boolean splashDelayPassed;

    public boolean splashTimedOut;

    /**
     * This flag and priorityTimedOut are cleared at the start of loadSplashInterstitialPriority.
     */
    public boolean priorityDelayPassed;

    public boolean priorityTimedOut;

    public boolean priorityAdFailed;

    /**
     * Set true when a splash load or show begins, and set back to false when a show is refused
     * because the app is not in the foreground.
     */
    public boolean showingLoadingSplash;

    /** Dialog shown briefly before a splash interstitial is displayed. */
    public LoadingDialog loadingDialog;

    /** Handler used to schedule the timeout for the regular splash ad. */
    public Handler splashTimeoutHandler;

    /** Runnable posted to {@link #splashTimeoutHandler}. */
    public Runnable splashTimeoutRunnable;

    public Handler splashDelayHandler;

    public SplashAdDelayTask splashDelayCallback;

    /** Interstitial show calls since the last show; forceShowInterstitial shows at 3. */
    public int showCount;

    /** Handler used to schedule the priority timeout. */
    public Handler priorityTimeoutHandler;

    /** Task posted to {@link #priorityTimeoutHandler} after the priority timeout. */
    public SplashAdDelayTask priorityTimeoutCallback;

    /** Returns the singleton instance of {@code SplashAdManager}. */
    public static SplashAdManager getInstance() {
        // Built on the first call; splashTimedOut and priorityTimedOut are not set here and start
        // at Java's default of false.
        if (instance == null) {
            instance = new SplashAdManager();
            instance.adState = 0;
            instance.splashDelayPassed = false;
            instance.priorityDelayPassed = false;
            instance.priorityAdFailed = false;

            instance.showingLoadingSplash = false;
        }
        return instance;
    }

    /**
     * adType selects the label and doubles as the notification id, so a new warning for the same
     * type replaces the earlier one. For example, 3 gives "Interstitial Ads: " and id 3, while a
     * code outside 2 to 5 leaves the prefix empty.
     */
    public static void showTestIdWarning(Context context, int adType, String idAds) {
        String typeAds = "";
        switch (adType) {
            case 2:
                typeAds = "Banner Ads: ";
                break;
            case 3:
                typeAds = "Interstitial Ads: ";
                break;
            case 5:
                typeAds = "Native Ads: ";
                break;
            case 4:
                typeAds = "Rewarded Ads: ";
                break;
        }
        String contentText = typeAds + idAds;
        // The builder names channel warning_ads, which is created below on Android 8.0 and later,
        // where a notification needs an existing channel to be shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "warning_ads");
        builder.setContentTitle("Found test ad id");
        builder.setContentText(contentText);
        builder.setSmallIcon(R.drawable.ic_warning);
        Notification notification = builder.build();
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        // Auto-cancel removes the notification when the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("warning_ads", "Warning Ads", NotificationManager.IMPORTANCE_LOW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        notificationManager.notify(adType, notification);

        Log.e("AzAdmob", "Found test ad id on debug : " + ConsentStatusHolder.isDebug);
        // Test ad ids are only tolerated in debug builds.
        if (!ConsentStatusHolder.isDebug) {
            Log.e("AzAdmob", "Found test ad id on environment production. use test id only for develop environment ");
            // The notification is posted before this throw, so a production build both shows the
            // warning and crashes the calling load.
            throw new RuntimeException("Found test ad id on environment production. Id found: " + idAds);
        }
    }

    /**
     * Loads a standard interstitial and hands the outcome to InterstitialLoadCallback, which wraps
     * callback; the unit id is checked against the test list first.
     */
    public static void loadInterstitial(Context context, String adUnitId, AdCallback callback) {
        if (Arrays.asList(context.getResources().getStringArray(R.array.list_id_test)).contains(adUnitId)) {
            showTestIdWarning(context, 3, adUnitId);
        }
        // The count is stored under the ad unit id itself in a private preferences file. It is
        // only read here and defaults to 0 for an unseen id.
        SharedPreferences sharedPrefs = context.getSharedPreferences("setting_admod.pref", 0);
        int count = sharedPrefs.getInt(adUnitId, 0);
        // At the cap, the callback gets onInterstitialLoaded(null) straight away, so callers must accept a
        // null ad.
        if (count >= 100) {
            callback.onInterstitialLoaded(null);
            return;
        }
        InterstitialAd.load(context, adUnitId,
                new AdRequest.Builder().build(),
                new InterstitialLoadCallback(callback, context));
    }

    /**
     * Records the unit id in rewardedAdId before the asynchronous load starts, and hands the
     * outcome to RewardedAdLoadListener with this manager and the activity.
     */
    public void loadRewardedAd(Activity activity, String adUnitId) {
        if (Arrays.asList(activity.getResources().getStringArray(R.array.list_id_test)).contains(adUnitId)) {
            showTestIdWarning(activity, 4, adUnitId);
        }
        rewardedAdId = adUnitId;
        RewardedAd.load(activity, adUnitId,
                new AdRequest.Builder().build(),
                new RewardedAdLoadListener(this, activity));
    }

    /**
     * Loads a priority splash interstitial.
     */
    public void loadSplashInterstitialPriority(AppCompatActivity activity, String adUnitId,
                                                long priorityTimeoutMs, long splashTimeoutMs,
                                                AdCallback callback) {
        // Both priority flags are cleared before any timer is posted, so this load starts from
        // false values rather than those left by an earlier load.
        priorityDelayPassed = false;
        priorityTimedOut = false;
        Log.i("AzAdmob", "loadSplashInterstitialAdsPriority: ");
        Log.i("AzAdmob", "loadSplashInterstitialAdsPriority start time loading:" +
                java.util.Calendar.getInstance().getTimeInMillis() + "    ShowLoadingSplash:" + showingLoadingSplash);
        // This Handler is not kept, so the mode 0 task runs after splashTimeoutMs whatever happens
        // later. Only the priority timer below is stored, so showSplashInterstitialPriority can
        // cancel it. For example, with priorityTimeoutMs 3000 and splashTimeoutMs 5000, mode 1
        // runs at 3 s unless the ad is shown first, and mode 0 runs at 5 s.
        new Handler().postDelayed(new SplashAdDelayTask(this, activity, callback, 0), splashTimeoutMs);
        if (priorityTimeoutMs > 0) {
            priorityTimeoutHandler = new Handler();
            priorityTimeoutCallback = new SplashAdDelayTask(this, activity, callback, 1);
            priorityTimeoutHandler.postDelayed(priorityTimeoutCallback, priorityTimeoutMs);
        }
        showingLoadingSplash = true;
        // This load uses SplashAdCallback mode 1, while SplashAdLoader's regular load uses mode 0.
        loadInterstitial(activity, adUnitId, new SplashAdCallback(this, activity, callback, 1));
    }

    /**
     * Shows the regular (non-priority) splash interstitial.
     */
    public void showSplashInterstitial(AppCompatActivity hostActivity, AdCallback callback) {
        // Set before the null check, so it stays true on the immediate onNextAction path and is
        // cleared only when the app is in the background.
        showingLoadingSplash = true;
        Log.d("AzAdmob", "onShowSplash: ");
        // Without a loaded ad the caller moves on at once and no dialog is shown.
        if (interstitialAd == null) {
            callback.onNextAction();
        } else {
            // Removing the stored timeout keeps it from firing while this ad is shown; the other
            // timeout posted by SplashAdLoader is not tracked and still runs.
            if (splashTimeoutHandler != null && splashTimeoutRunnable != null) {
                splashTimeoutHandler.removeCallbacks(splashTimeoutRunnable);
            }
            // callback is null-checked only here; the other paths call it directly, so a non-null
            // callback is required.
            if (callback != null) {
                callback.onAdLoaded();
            }
            // The regular ad gets MediationFullScreenCallback mode 1, and the priority ad gets
            // mode 0.
            interstitialAd.setFullScreenContentCallback(new MediationFullScreenCallback(this, callback, 1));
            // The ad is shown only while the whole app process is at least RESUMED; from the
            // background the callback gets an AdError with code 0 instead.
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                try {
                    // Any dialog left from an earlier show is dismissed before a new one replaces
                    // it; an exception from dismiss is only logged.
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            try {
                                loadingDialog.dismiss();
                            } catch (Exception e_2) {
                                e_2.printStackTrace();
                            }
                        }
                    }
                    loadingDialog = new LoadingDialog(hostActivity, 0);
                    // If the new dialog cannot be shown, the caller moves on and the delayed show
                    // below is never posted.
                    try {
                        loadingDialog.show();
                    } catch (Exception e_2) {
                        callback.onNextAction();
                        return;
                    }
                } catch (Exception e_1) {
                    loadingDialog = null;
                    e_1.printStackTrace();
                }
                // The show itself is deferred 800 ms through SplashAdShowTask mode 1, so the
                // loading dialog is on screen first.
                new Handler().postDelayed(
                        new SplashAdShowTask(this, hostActivity, callback, 1),
                        800L
                );
            } else {
                callback.onAdFailedToShow(new AdError(0, " show fail in background after show loading ad", "AzAds"));
                Log.e("AzAdmob", "onShowSplash: fail on background");
                showingLoadingSplash = false;
            }
        }
    }

    /**
     * Shows the priority splash interstitial.
     */
    public void showSplashInterstitialPriority(AppCompatActivity hostActivity, AdCallback callback) {
        // Mirrors showSplashInterstitial for priorityInterstitialAd, but cancels the stored
        // priority timeout instead and uses SplashAdShowTask mode 2.
        showingLoadingSplash = true;
        Log.d("AzAdmob", "onShowSplashPriority: Priority ");
        if (priorityInterstitialAd == null) {
            callback.onNextAction();
        } else {
            Handler priorityHandler = priorityTimeoutHandler;
            if (priorityHandler != null) {
                Runnable priorityRunnable = priorityTimeoutCallback;
                if (priorityRunnable != null) {
                    priorityHandler.removeCallbacks(priorityRunnable);
                }
            }
            if (callback != null) {
                callback.onAdLoaded();
            }
            priorityInterstitialAd.setFullScreenContentCallback(new MediationFullScreenCallback(this, callback, 0));
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                try {
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            try {
                                loadingDialog.dismiss();
                            } catch (Exception e_2) {
                                e_2.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e_1) {
                    loadingDialog = null;
                    e_1.printStackTrace();
                }
                // Dismissing and creating the dialog sit in separate try blocks here, so a failure
                // while dismissing the old dialog still lets a new one be created.
                try {
                    loadingDialog = new LoadingDialog(hostActivity, 0);
                    try {
                        loadingDialog.show();
                    } catch (Exception e_2) {
                        callback.onNextAction();
                        return;
                    }
                } catch (Exception e_1) {
                    loadingDialog = null;
                    e_1.printStackTrace();
                }
                new Handler().postDelayed(
                        new SplashAdShowTask(this, hostActivity, callback, 2),
                        800L
                );
            } else {
                callback.onAdFailedToShow(new AdError(0, " show fail in background after show loading ad", "AzAds"));
                Log.e("AzAdmob", "onShowSplash: fail on background");
                showingLoadingSplash = false;
            }
        }
    }

    /**
     * Populates a {@link NativeAdView} with the assets of a loaded {@link NativeAd}.
     */
    public void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        // Views are taken from fixed resource ids.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Each asset is set in its own try block, so a missing view or a failed cast skips only
        // that asset and the rest are still filled.
        try {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        } catch (Exception e_2) {
            e_2.printStackTrace();
        }
        try {
            if (nativeAd.getBody() == null) {
                // INVISIBLE keeps the layout space; the icon instead uses GONE.
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
        } catch (Exception e_2) {
            e_2.printStackTrace();
        }
        try {
            if (nativeAd.getCallToAction() == null) {
                View view = adView.getCallToActionView();
                // requireNonNull throws NullPointerException when the layout lacks this view; the
                // surrounding catch logs it and leaves the asset unset.
                Objects.requireNonNull(view);
                view.setVisibility(View.INVISIBLE);
            } else {
                View view = adView.getCallToActionView();
                Objects.requireNonNull(view);
                view.setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        } catch (Exception e_2) {
            e_2.printStackTrace();
        }
        try {
            if (nativeAd.getIcon() == null) {
                View view = adView.getIconView();
                Objects.requireNonNull(view);
                view.setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        } catch (Exception e_2) {
            e_2.printStackTrace();
        }
        try {
            if (nativeAd.getPrice() == null) {
                View view = adView.getPriceView();
                Objects.requireNonNull(view);
                view.setVisibility(View.INVISIBLE);
            } else {
                View view = adView.getPriceView();
                Objects.requireNonNull(view);
                view.setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }
        } catch (Exception e_2) {
            e_2.printStackTrace();
        }
        try {
            // The star rating is a Double; a rating of 4.5 becomes 4.5f on the RatingBar.
            if (nativeAd.getStarRating() == null) {
                View view = adView.getStarRatingView();
                Objects.requireNonNull(view);
                view.setVisibility(View.INVISIBLE);
            } else {
                View view = adView.getStarRatingView();
                Objects.requireNonNull(view);
                ((RatingBar) view).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        } catch (Exception e_2) {
            e_2.printStackTrace();
        }
        try {
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        } catch (Exception e_2) {
            e_2.printStackTrace();
        }
        // setNativeAd comes after all assets are set, so the ad is bound to the fully populated
        // view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Builds and loads an adaptive banner sized to the screen width. Any exception while building
     * or loading is only printed, so callback hears nothing in that case.
     */
    public void loadBannerAd(Activity activity, String adUnitId, String nativeAdId,
                               AdCallback callback, Boolean useCollapsible) {
        if (Arrays.asList(activity.getResources().getStringArray(R.array.list_id_test)).contains(adUnitId)) {
            showTestIdWarning(activity, 2, adUnitId);
        }
        try {
            AdView adView = new AdView(activity);
            adView.setAdUnitId(adUnitId);
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);

            // Width is converted from pixels to dp and truncated: 1080 px at density 2.75 gives
            // 392.7, so 392 dp.
            int adWidth = (int) (metrics.widthPixels / metrics.density);
            // useCollapsible is a Boolean, so null unboxes with a NullPointerException that the
            // catch below absorbs. True picks an inline adaptive size, and false picks an anchored
            // one.
            AdSize adSize = useCollapsible
                    ? AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, adWidth)
                    : AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

            adView.setAdSize(adSize);
            // The banner is drawn with a software layer rather than hardware acceleration.
            adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            // With a collapsible id, the one request carries it as a network extra.
            AdRequest.Builder builder = new AdRequest.Builder();
            if (nativeAdId != null && !nativeAdId.isEmpty()) {
                Bundle extras = new Bundle();
                extras.putString("collapsible", nativeAdId);
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }

            // AdViewListener gets this manager, the callback, the view and the unit id with mode
            // 0, and the request is issued only after the listener is attached.
            adView.setAdListener(new AdViewListener(this, callback, adView, adUnitId, 0));
            adView.loadAd(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

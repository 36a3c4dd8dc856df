package maxads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import callbacks.AdCallback;

/** AppLovin MAX loads and shows, used when the ad network is MAX (AdConfig mode 1). */
public final class AppLovinManager {
    private static AppLovinManager instance;

    /** App-open ads for the first show and for returns to the app; nothing in the app loads them. */
    public MaxAppOpenAd appOpenAd;
    public MaxAppOpenAd resumeAppOpenAd;
    public boolean isShowingAd;
    /** Interstitial shows in the current run, and the loading dialog shown before each. */
    public int showCount;
    public Dialog loadingDialog;
    /** View of the latest native load. */
    public MaxNativeAdView nativeAdView;
    /** Interstitial loaded by showSplashInterstitial, shown by showSplashAd. */
    public MaxInterstitialAd splashInterstitial;
    /** Set when the splash moved on before its interstitial loaded; a later load is not shown. */
    public boolean splashTimedOut;

    /**
     * Synchronized, so two threads cannot each create an instance.
     */
    public static synchronized AppLovinManager getInstance() {
        if (instance == null) {
            instance = new AppLovinManager();
        }
        return instance;
    }

    /** Loads a MAX banner; a failure reaches the callback without an AdMob error. */
    public void loadBanner(Activity activity, String adUnitId, AdCallback callback) {
        // A new view on each call. Only a view that has loaded reaches the callback.
        MaxAdView adView = new MaxAdView(adUnitId, activity);
        adView.setListener(new MaxAdViewAdListener() {
            @Override public void onAdLoaded(MaxAd ad) { callback.onBannerLoaded(adView); }
            @Override public void onAdLoadFailed(String id, MaxError error) { callback.onAdFailedToLoad(null); }
            @Override public void onAdClicked(MaxAd ad) { callback.onAdClicked(); }
            @Override public void onAdDisplayed(MaxAd ad) {}
            @Override public void onAdHidden(MaxAd ad) {}
            @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
            @Override public void onAdExpanded(MaxAd ad) {}
            @Override public void onAdCollapsed(MaxAd ad) {}
        });
        adView.loadAd();
    }

    /**
     * Loads the splash interstitial and shows it once it is loaded and delayMillis has passed;
     * when nothing has loaded after timeout the splash moves on (onNextAction).
     */
    public void showSplashInterstitial(Activity activity, long delayMillis, long timeout, AppLovinCallback callback) {
        // Main-looper handler, so the timeout and the delayed show run on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        long start = System.currentTimeMillis();
        // Reset on each call, because this single manager serves every splash.
        splashTimedOut = false;
        Runnable timeoutTask = () -> {
            splashTimedOut = true;
            callback.onNextAction();
        };
        // Posted before the load starts, so a load that never calls back still ends the splash.
        handler.postDelayed(timeoutTask, timeout);
        splashInterstitial = new MaxInterstitialAd("MAX_SPLASH_INTERSTITIAL_AD_UNIT_ID", activity);
        splashInterstitial.setListener(new MaxAdEvents(this, callback) {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // The splash has already moved on, so this ad stays loaded but is never shown.
                if (splashTimedOut) {
                    return;
                }
                handler.removeCallbacks(timeoutTask);
                // Waits only for the part of delayMillis not yet spent. With a 3000 ms delay, an
                // ad loaded at 1000 ms shows 2000 ms later; one loaded at 4000 ms shows at once.
                handler.postDelayed(() -> showSplashAd(activity, callback),
                        Math.max(0L, start + delayMillis - System.currentTimeMillis()));
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // No timeout after a failure; the super call passes the error on as
                // onAdFailedToLoad.
                handler.removeCallbacks(timeoutTask);
                super.onAdLoadFailed(adUnitId, error);
            }
        });
        splashInterstitial.loadAd();
    }

    /** Shows the loaded splash interstitial; with none the callback hears onAdClosed, as after an ad. */
    public void showSplashAd(Activity activity, AppLovinCallback callback) {
        if (splashInterstitial == null || !splashInterstitial.isReady()) {
            callback.onAdClosed();
            return;
        }
        // Replaced by a plain forwarder, so the show's events no longer reach the load-time
        // overrides.
        splashInterstitial.setListener(new MaxAdEvents(this, callback));
        splashInterstitial.showAd(activity);
    }

    /** Shows the loaded app-open ad; with none the callback hears onAdClosed, as after an ad. */
    public void showAppOpenSplash(Activity activity, AppLovinCallback callback) {
        // Also skipped while another ad is showing.
        if (appOpenAd == null || !appOpenAd.isReady() || isShowingAd) {
            callback.onAdClosed();
            return;
        }
        appOpenAd.setListener(new MaxAdEvents(this, callback));
        appOpenAd.showAd();
    }
}

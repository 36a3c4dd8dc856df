package maxads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import callbacks.AdCallback;

/** AppLovin MAX loads, used when the ad network is MAX (AdConfig mode 1). */
public final class AppLovinManager {
    private static AppLovinManager instance;

    public static synchronized AppLovinManager getInstance() {
        if (instance == null) {
            instance = new AppLovinManager();
        }
        return instance;
    }

    /** Loads a MAX banner; a failure reaches the callback without an AdMob error. */
    public void loadBanner(Activity activity, String adUnitId, AdCallback callback) {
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
}

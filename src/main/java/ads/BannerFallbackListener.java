/*
 * Wraps a banner callback so that a failed load retries the same ad unit through the AppLovin
 * manager instead of reporting the failure. Loaded, shown and clicked events pass through to the
 * wrapped callback, but only when it is non-null.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.LoadAdError;

import callbacks.AdCallback;
import maxads.AppLovinManager;
import app.ads.AdListenerWrapper;

public final class BannerFallbackListener extends AdCallback {
    /**
     * Activity and ad unit id are kept only so a failed load can be retried with them.
     */
    public final Activity activity;
    public final String adUnitId;
    public final AdCallback fallbackListener;

    public BannerFallbackListener(Activity activity, String adUnitId, AdCallback bannerListener) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.fallbackListener = bannerListener;
    }

    @Override
    public final void onBannerLoaded(ViewGroup view) {
        Log.d("AzAds", "onBannerLoaded HF: ");
        if (this.fallbackListener != null) {
            this.fallbackListener.onBannerLoaded(view);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        if (error != null) {
            Log.e("AzAds", "onAdFailedToLoad HF: " + error.getMessage());
        }
        // The wrapped callback never hears the failure here; instead this listener is handed,
        // inside an AdListenerWrapper with mode 2, to the AppLovin banner load.
        AppLovinManager.getInstance().loadBanner(this.activity, this.adUnitId, new AdListenerWrapper(this, 2));
    }

    @Override
    public final void onAdShown() {
        if (this.fallbackListener != null) {
            this.fallbackListener.onAdShown();
        }
    }

    @Override
    public final void onAdClicked() {
        if (this.fallbackListener != null) {
            this.fallbackListener.onAdClicked();
        }
    }
}

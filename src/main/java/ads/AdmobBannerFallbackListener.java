/*
 * An AdCallback that forwards clicks, impressions and loaded banners to a wrapped callback, and
 * drops them when that callback is null. On a load failure, it asks SplashAdManager to load a
 * banner again for the same activity, ad unit id and placement id. The retry uses an
 * AdListenerWrapper built around this object, so the retry's events come back through this class.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import app.ads.AdListenerWrapper;
import app.ads.SplashAdManager;

import com.google.android.gms.ads.LoadAdError;

import callbacks.AdCallback;

public final class AdmobBannerFallbackListener extends AdCallback
{
    public final AdCallback listener;
    public final Activity activity;
    public final String adUnitId;
    public final String placementId;

    public AdmobBannerFallbackListener(Activity activity, String adUnitId, String placementId, AdCallback adViewListener)
    {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.placementId = placementId;
        this.listener = adViewListener;
    }

    @Override
    public void onAdClicked()
    {
        if (listener != null)
        {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError)
    {
        // The message is logged only for a non-null error, but the retry below runs in both cases.
        if (loadAdError != null) Log.e("AzAds", "onAdFailedToLoad HF: " + loadAdError.getMessage());
        // The wrapper is built around this object rather than the wrapped listener, so the retry's
        // events pass through this class first.
        AdListenerWrapper instanceListener = new AdListenerWrapper(this, 1);
        SplashAdManager.getInstance().loadBannerAd(activity, adUnitId, placementId, instanceListener, false);
    }

    @Override
    public void onAdImpression()
    {
        if (listener != null)
        {
            listener.onAdImpression();
        }
    }

    @Override
    public void onBannerLoaded(ViewGroup view)
    {
        Log.d("AzAds", "onBannerLoaded HF: ");
        if (listener != null)
        {
            listener.onBannerLoaded(view);
        }
    }
}

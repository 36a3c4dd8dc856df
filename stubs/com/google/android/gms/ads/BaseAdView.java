// Stand-in for the Google Mobile Ads SDK class BaseAdView, which no registry serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * A plain frame. loadAd answers on the main looper: onAdLoaded then onAdImpression, or
 * onAdFailedToLoad when {@link StandIn#failLoads} is set. The answer goes to the listener that was
 * set when loadAd was called.
 */
public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;

    BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }

    /** Null until an ad has loaded. */
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void loadAd(AdRequest adRequest) {
        final AdListener listener = adListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (StandIn.failLoads) {
                if (listener != null) {
                    listener.onAdFailedToLoad(new LoadAdError(3, "No fill", "com.google.android.gms.ads", null, null));
                }
                return;
            }
            responseInfo = new ResponseInfo();
            if (listener != null) {
                listener.onAdLoaded();
                // The impression follows the load even if the view is never shown; the real SDK
                // reports one only once the ad is displayed.
                listener.onAdImpression();
            }
        });
    }
}

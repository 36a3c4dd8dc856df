/*
 * Gives each loaded native ad to the callback, then attaches a PaidEventHandler built from the
 * context, ad unit id and ad so that revenue events are reported.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.NativeAdListener;
import callbacks.AdCallback;
import revenue.PaidEventHandler;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdCallback callback;
    public final Context context;
    public final String adUnitId;

    public NativeAdLoadListener(NativeAdListener adCallback, Context context, String adUnitId) {
        this.callback = adCallback;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The callback gets the ad before the paid-event listener is set on it.
        callback.onNativeAdLoaded(nativeAd);
        nativeAd.setOnPaidEventListener(new PaidEventHandler(context, this.adUnitId, nativeAd, 1));
    }
}

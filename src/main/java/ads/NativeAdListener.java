/*
 * AdMob native counterpart of the MAX native listener. Each loaded NativeAd is wrapped in a new
 * NativeAd2 with the requested layout and marked loaded; errors become ApAdError, and shown and
 * clicked events pass straight to the AdListener2.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import callbacks.AdCallback;
import holders.AdItemState;
import holders.NativeAd2;

public final class NativeAdListener extends AdCallback {

    /**
     * Stored on each NativeAd2 as layoutId.
     */
    public final int adType;

    public final AdListener2 listener;

    public NativeAdListener(AdListener2 listener, int adType) {
        this.listener = listener;
        this.adType = adType;
    }

    @Override
    public final void onAdShown() {
        this.listener.onAdShown();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.listener.onAdFailedToLoad(new ApAdError(loadAdError));
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        this.listener.onAdFailedToShow(new ApAdError(adError));
    }

    @Override
    public final void onAdClicked() {
        this.listener.onAdClicked();
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
      // A new holder per loaded ad, so earlier holders handed to the listener are not touched.
      NativeAd2 adHolder = new NativeAd2();
      adHolder.layoutId = this.adType;
      adHolder.nativeAd = nativeAd;
      adHolder.state = AdItemState.AD_LOADED;
      this.listener.onNativeAdLoaded(adHolder);
    }
}

package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.firebase.messaging.s_2;

import holders.AdItemState;
import holders.NativeAd2;

public final class MaxNativeListener extends k4_2 {
    public final AdListener2 listener;

    public final int adType;

    public MaxNativeListener(AdListener2 listener, int adType) {
        this.listener = listener;
        this.adType = adType;
    }

    @Override
    public final void A(MaxError maxError) {
        this.listener.onAdFailedToLoad(new s_2(maxError));
    }

    @Override
    public final void B(MaxError maxError) {
        this.listener.onAdFailedToShow(new s_2(maxError));
    }

    @Override
    public final void C() {
        this.listener.onAdClicked();
    }

    @Override
    public final void H(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        // Both the MAX native view and the MAX ad are stored so the holder can later render or
        // release the ad; it is tagged with adType and marked loaded.
        NativeAd2 adHolder = new NativeAd2(4);
        adHolder.index = this.adType;
        adHolder.maxNativeAdView = maxNativeAdView;
        adHolder.maxAd = maxAd;
        adHolder.state = AdItemState.AD_LOADED;
        this.listener.onNativeAdLoaded(adHolder);
    }

    @Override
    public final void y() {
        // This callback is reported to the listener as the ad being shown.
        this.listener.onAdShown();
    }
}

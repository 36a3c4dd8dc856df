package holders;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;

/** A loaded native ad of either network, with the layout it is shown in. */
public class NativeAd2 {
    public int layoutId;
    public NativeAd nativeAd;
    public MaxNativeAdView maxNativeAdView;
    public MaxAd maxAd;
    public AdItemState state = AdItemState.AD_INIT;

    public NativeAd2() {
    }

    /**
     * A holder with only a state: its ad fields stay null and layoutId stays 0.
     */
    public NativeAd2(AdItemState state) {
        this.state = state;
    }
}

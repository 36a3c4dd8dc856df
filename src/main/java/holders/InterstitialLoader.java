/*
 * Holds an interstitial from either network together with its load state.
 */
package holders;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** A loaded interstitial of either network. */
public class InterstitialLoader {
    public MaxInterstitialAd maxAd;
    public InterstitialAd admobAd;
    public AdItemState state = AdItemState.AD_INIT;

    public void setAdmobAd(InterstitialAd admobAd) {
        this.admobAd = admobAd;
        this.state = admobAd != null ? AdItemState.AD_LOADED : AdItemState.AD_INIT;
    }

    public boolean hasAd() {
        // A MAX ad counts only once isReady is true, while an AdMob ad counts as soon as it is
        // set.
        return admobAd != null || (maxAd != null && maxAd.isReady());
    }
}

/*
 * Handles the result of reloading an AdMob interstitial on behalf of an InterstitialShowListener.
 * It writes into that parent's holder and reports to the parent's listener. A loaded ad is stored
 * in the holder and the holder is passed on as loaded, while errors are wrapped in ApAdError.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import callbacks.AdCallback;

public final class InterstitialReloadListener extends AdCallback {
    /**
     * InterstitialShowListener passes 0 for a reload after a close and 1 after a show failure;
     * only load failures behave differently between the two.
     */
    public final int mode;
    public final InterstitialShowListener parent;

    public InterstitialReloadListener(InterstitialShowListener interstitialShowListener, int mode) {
        this.mode = mode;
        this.parent = interstitialShowListener;
    }

    @Override
    public final void onInterstitialLoaded(InterstitialAd interstitialAd) {
        // Both branches do the same work: log, store the ad in the parent's holder, then report
        // that holder as loaded.
        switch (this.mode) {
            case 0:
                Log.d("AzAds", "Admob shouldReloadAds success");
                this.parent.adHolder.setAdmobAd(interstitialAd);
                this.parent.listener.onInterstitialLoaded(this.parent.adHolder);
                return;
            default:
                Log.d("AzAds", "Admob shouldReloadAds success");
                this.parent.adHolder.setAdmobAd(interstitialAd);
                this.parent.listener.onInterstitialLoaded(this.parent.adHolder);
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Mode 0 also clears the holder's AdMob ad before reporting, so a failed reload after a
        // close leaves no old ad behind; other modes leave the holder as it was.
        switch (this.mode) {
            case 0:
                this.parent.adHolder.setAdmobAd((InterstitialAd) null);
                this.parent.listener.onAdFailedToLoad(new ApAdError(loadAdError));
                return;
            default:
                this.parent.listener.onAdFailedToLoad(new ApAdError(loadAdError));
                return;
        }
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        switch (this.mode) {
            case 0:
                this.parent.listener.onAdFailedToShow(new ApAdError(adError));
                return;
            default:
                this.parent.listener.onAdFailedToShow(new ApAdError(adError));
                return;
        }
    }
}

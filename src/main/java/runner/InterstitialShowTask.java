package runner;

import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * Posted 800 ms after the loading dialog by AdManager.forceShowInterstitial (mode 1): shows the
 * MAX interstitial. kind 9 is the only one the callers pass.
 */
public final class InterstitialShowTask implements Runnable {
    public final MaxInterstitialAd interstitialAd;
    public final int kind;

    public InterstitialShowTask(MaxInterstitialAd interstitialAd, int kind) {
        this.interstitialAd = interstitialAd;
        this.kind = kind;
    }

    @Override
    public void run() {
        interstitialAd.showAd();
    }
}

/*
 * Turns the AdCallback events of a splash load into calls on the SplashAdLoader's listener,
 * wrapping AdMob errors in ApAdError. Clicks, closes, impressions and next-action events are
 * passed on whatever the type. Type 0 also passes on load failures and acts on splash readiness.
 * Any other type ignores both of those, but clears the manager's showingLoadingSplash flag when an
 * ad fails to show.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import androidx.appcompat.app.AppCompatActivity;

import ads.ApAdError;
import callbacks.AdCallback;

public final class DelegatingAdCallback extends AdCallback {
    /**
     * 0 marks the callback used while loading, which reacts to load failure and readiness. Other
     * values react only to show failures and the shared events.
     */
    public final int type;
    public final SplashAdLoader wrapper;

    public DelegatingAdCallback(SplashAdLoader splashAdLoader, int type) {
        this.type = type;
        this.wrapper = splashAdLoader;
    }

    @Override
    public final void onAdClicked() {
        SplashAdLoader splashAdLoader = this.wrapper;
        switch (this.type) {
            case 0:
            default:
                splashAdLoader.listener.onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        SplashAdLoader splashAdLoader = this.wrapper;
        switch (this.type) {
            case 0:
            default:
                splashAdLoader.listener.onAdClosed();
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only type 0 reports load failures. For other types the failure is dropped silently.
        switch (this.type) {
            case 0:
                SplashAdLoader splashAdLoader = this.wrapper;
                splashAdLoader.listener.onAdFailedToLoad(new ApAdError(loadAdError));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        SplashAdLoader splashAdLoader = this.wrapper;
        switch (this.type) {
            case 0:
                splashAdLoader.listener.onAdFailedToShow(new ApAdError(adError));
                return;
            default:
                // The flag is cleared before the listener hears of the failure, so the listener
                // already sees it reset.
                splashAdLoader.manager.showingLoadingSplash = false;
                ApAdError error = new ApAdError(adError);
                splashAdLoader.listener.onAdFailedToShow(error);
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        SplashAdLoader splashAdLoader = this.wrapper;
        switch (this.type) {
            case 0:
            default:
                splashAdLoader.listener.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdSplashReady() {
        switch (this.type) {
            case 0:
                SplashAdLoader splashAdLoader = this.wrapper;
                // With priority set, the ad is shown at once and events from the show come back
                // through an AdListenerWrapper around this object. Without it, the listener is
                // only told the ad loaded and decides when to show it.
                if (splashAdLoader.priority) {
                    splashAdLoader.manager.showSplashInterstitial((AppCompatActivity) splashAdLoader.context, new AdListenerWrapper(this, 0));
                } else {
                    splashAdLoader.listener.onAdLoaded();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onNextAction() {
        SplashAdLoader splashAdLoader = this.wrapper;
        switch (this.type) {
            case 0:
            default:
                splashAdLoader.listener.onNextAction();
                return;
        }
    }
}

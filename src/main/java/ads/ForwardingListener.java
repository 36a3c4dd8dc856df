/*
 * Adapts AdCallback events to an AdListener2, with an integer mode choosing which events are
 * forwarded. Each handler switches on the mode: some forward for a fixed set of modes and drop the
 * event for the rest, while others forward for every mode. Some events are renamed on the way: a
 * proceed becomes onNextAction, a next action becomes onAdSkipped and a close becomes
 * onAdImpression. Load and show errors are wrapped in ApAdError.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import callbacks.AdCallback;

public final class ForwardingListener extends AdCallback {

    /**
     * Chosen per event, so modes differ only in which events get through. For example, mode 2
     * forwards clicks, shows, closes and show failures, but drops load failures and dismissals.
     */
    public final int mode;
    public final AdListener2 listener;

    public ForwardingListener(AdListener2 listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        // Clicks are forwarded for modes 1 to 4; mode 0 and any other value drop them.
        switch (this.mode) {
            case 1:
                this.listener.onAdClicked();
                return;
            case 2:
                this.listener.onAdClicked();
                return;
            case 3:
                this.listener.onAdClicked();
                return;
            case 4:
                this.listener.onAdClicked();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdProceed() {
        // Only mode 0 forwards a proceed event, reporting it as onNextAction.
        switch (this.mode) {
            case 0:
                this.listener.onNextAction();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onNextAction() {
        // Every mode, default included, turns a next action into onAdSkipped.
        switch (this.mode) {
            case 1:
                this.listener.onAdSkipped();
                return;
            case 2:
                this.listener.onAdSkipped();
                return;
            case 3:
                this.listener.onAdSkipped();
                return;
            case 0:
                this.listener.onAdSkipped();
                return;
            default:
                this.listener.onAdSkipped();
                return;
        }
    }

    @Override
    public final void onAdShown() {
        // Only mode 0 checks the listener for null here; modes 1 and 2 forward directly, and any
        // other mode drops the event.
        switch (this.mode) {
            case 0:
                if (this.listener != null) {
                    this.listener.onAdShown();
                    return;
                }
                return;
            case 1:
                this.listener.onAdShown();
                return;
            case 2:
                this.listener.onAdShown();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        // A close is reported as an impression for modes 0 to 3; mode 4 and others drop it.
        switch (this.mode) {
            case 0:
                this.listener.onAdImpression();
                return;
            case 1:
                this.listener.onAdImpression();
                return;
            case 2:
                this.listener.onAdImpression();
                return;
            case 3:
                this.listener.onAdImpression();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Load failures reach the listener only in modes 0, 3 and 4; modes 1 and 2 swallow them.
        switch (this.mode) {
            case 0:
                this.listener.onAdFailedToLoad(new ApAdError(loadAdError));
                return;
            case 3:
                this.listener.onAdFailedToLoad(new ApAdError(loadAdError));
                return;
            case 4:
                this.listener.onAdFailedToLoad(new ApAdError(loadAdError));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        // Every mode, default included, forwards show failures.
        switch (this.mode) {
            case 1:
                this.listener.onAdFailedToShow(new ApAdError(adError));
                return;
            case 2:
                this.listener.onAdFailedToShow(new ApAdError(adError));
                return;
            case 3:
                this.listener.onAdFailedToShow(new ApAdError(adError));
                return;
            default:
                this.listener.onAdFailedToShow(new ApAdError(adError));
                return;
        }
    }

    @Override
    public final void onAdSplashReady() {
        // Splash readiness is forwarded regardless of mode.
        this.listener.onAdSplashReady();
    }

    @Override
    public final void onAdDismissed() {
        // Dismissal is forwarded only for modes 0, 3 and 4.
        switch (this.mode) {
            case 0:
                this.listener.onAdDismissed();
                return;
            case 3:
                this.listener.onAdDismissed();
                return;
            case 4:
                this.listener.onAdDismissed();
                return;
            default:
                return;
        }
    }
}

/*
 * Translates AppLovin MAX ad events into AdListener2 calls, with an integer mode choosing, per
 * event, whether to forward and whether to add a follow-up call. Several handlers pair the main
 * call with onAdSkipped, so the listener learns both what happened and that the flow can move on.
 * A mode missing from a handler's switch silently drops that event. Errors are wrapped in
 * ApAdError.
 */
package ads;

import com.applovin.mediation.MaxError;
import maxads.AppLovinCallback;

public final class MaxAdForwarder extends AppLovinCallback {
    /**
     * Example: mode 0 forwards display, a close as impression plus skip, load and show failures
     * each followed by skip, dismissal and next action, but no clicks.
     */
    public final int mode;
    public final AdListener2 listener;

    public MaxAdForwarder(AdListener2 listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void onAdDisplayed() {
        // Modes 0 and 1 check the listener for null before reporting the display; modes 2 and 3
        // call it directly, and other modes drop it.
        switch (mode) {
            case 0:
                if (listener != null) {
                    listener.onAdShown();
                    return;
                }
                return;
            // Mode 1 leaves the switch with break, which ends the method just as return does.
            case 1:
                if (listener != null) {
                    listener.onAdShown();
                    break;
                }
                break;
            case 2:
                listener.onAdShown();
                return;
            case 3:
                listener.onAdShown();
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        // Modes 0 to 3 report a close as impression then skip; modes 4 and 5 report only the skip;
        // mode 6 and others drop it.
        switch (mode) {
            case 0:
                listener.onAdImpression();
                listener.onAdSkipped();
                return;
            case 1:
                listener.onAdImpression();
                listener.onAdSkipped();
                return;
            case 2:
                listener.onAdImpression();
                listener.onAdSkipped();
                return;
            case 3:
                listener.onAdImpression();
                listener.onAdSkipped();
                return;
            case 4:
            case 5:
                listener.onAdSkipped();
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(MaxError error) {
        // Modes 0 and 1 follow a load failure with onAdSkipped; modes 4 to 6 report only the
        // failure; modes 2 and 3 drop it.
        switch (mode) {
            case 0:
                listener.onAdFailedToLoad(new ApAdError(error));
                listener.onAdSkipped();
                return;
            case 1:
                listener.onAdFailedToLoad(new ApAdError(error));
                listener.onAdSkipped();
                return;
            case 4:
                listener.onAdFailedToLoad(new ApAdError(error));
                return;
            case 5:
                listener.onAdFailedToLoad(new ApAdError(error));
                return;
            case 6:
                listener.onAdFailedToLoad(new ApAdError(error));
                return;
        }
    }

    @Override
    public final void onAdFailedToShow(MaxError error) {
        // Modes 0 and 1 add onAdSkipped after a show failure; modes 2 to 5 report only the
        // failure; mode 6 drops it.
        switch (mode) {
            case 0:
                listener.onAdFailedToShow(new ApAdError(error));
                listener.onAdSkipped();
                return;
            case 1:
                listener.onAdFailedToShow(new ApAdError(error));
                listener.onAdSkipped();
                return;
            case 2:
                listener.onAdFailedToShow(new ApAdError(error));
                return;
            case 3:
                listener.onAdFailedToShow(new ApAdError(error));
                return;
            case 4:
                listener.onAdFailedToShow(new ApAdError(error));
                return;
            case 5:
                listener.onAdFailedToShow(new ApAdError(error));
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        // Clicks are forwarded only for modes 2 to 5.
        switch (mode) {
            case 2:
                listener.onAdClicked();
                return;
            case 3:
                listener.onAdClicked();
                return;
            case 4:
                listener.onAdClicked();
                return;
            case 5:
                listener.onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdDismissed() {
        // Dismissal is forwarded for modes 0, 1, 4, 5 and 6; modes 2 and 3 drop it.
        switch (mode) {
            case 0:
                listener.onAdDismissed();
                return;
            case 1:
                listener.onAdDismissed();
                return;
            case 4:
                listener.onAdDismissed();
                return;
            case 5:
                listener.onAdDismissed();
                return;
            case 6:
                listener.onAdDismissed();
                return;
        }
    }

    @Override
    public final void onNextAction() {
        // Only modes 0 and 1 pass the next action on unchanged.
        switch (mode) {
            case 0:
                listener.onNextAction();
                return;
            case 1:
                listener.onNextAction();
                return;
        }
    }
}

package app.ads;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Resumes the waiting continuation with the form error wrapped as a failure.
 */
public final class ConsentLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final app.coroutine.Continuation callback;

    public ConsentLoadFailureListener(app.coroutine.CancellableContinuation callback) {
        this.callback = callback;
    }

    @Override
    public void onConsentFormLoadFailure(FormError error) {
        // The logger is read but not used.
        app.result.ErrorLogger logger = app.result.ErrorHolder.logger;
        app.consent.ConsentFailure failure = new app.consent.ConsentFailure(error);
        this.callback.resume(failure);
    }
}

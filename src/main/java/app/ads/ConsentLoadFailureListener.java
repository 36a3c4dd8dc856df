/*
 * Resumes the continuation given at construction with a failure result when the consent form
 * cannot be loaded, so the suspended caller receives the wrapped error instead of a form.
 */
package app.ads;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final kotlin.coroutines.Continuation callback;

    public ConsentLoadFailureListener(kotlin.coroutines.Continuation callback) {
        this.callback = callback;
    }

    @Override
    public void onConsentFormLoadFailure(FormError error) {
        app.consent.ConsentFailure failure = new app.consent.ConsentFailure(error);
        this.callback.resumeWith(failure);
    }
}

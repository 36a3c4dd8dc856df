/*
 * Resumes a Kotlin coroutine from the consent SDK's update-failure listener, passing the stored
 * continuation a ConsentFailure that wraps the FormError.
 */
package app.ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.consent.ConsentFailure;
import kotlin.coroutines.Continuation;

public final class ConsentUpdateFailureHandler implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Continuation emitter;

    public ConsentUpdateFailureHandler(Continuation cancellableContinuation) {
        this.emitter = cancellableContinuation;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        ConsentFailure consentFailure = new ConsentFailure(formError);
        // A continuation may be resumed only once, so this must not run after the success handler
        // has resumed the same one.
        this.emitter.resumeWith(consentFailure);
    }
}

/*
 * Resumes a Kotlin coroutine from the consent SDK's update-success listener, passing a
 * ConsentSuccess that holds Unit because the callback carries no data.
 */
package app.ads;

import com.google.android.ump.ConsentInformation;

import kotlin.Unit;

import app.consent.ConsentSuccess;
import kotlin.coroutines.Continuation;

public final class ConsentUpdateSuccessHandler implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Continuation emitter;

    public ConsentUpdateSuccessHandler(Continuation cancellableContinuation) {
        this.emitter = cancellableContinuation;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        Unit unit = Unit.INSTANCE;
        ConsentSuccess consentSuccess = new ConsentSuccess(unit);
        // This shares its continuation with the failure handler, and only one of the two may
        // resume it.
        this.emitter.resumeWith(consentSuccess);
    }
}

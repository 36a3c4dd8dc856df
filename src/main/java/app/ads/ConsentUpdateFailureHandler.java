package app.ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.errors.ErrorHolder;
import app.errors.ErrorLogger;
import app.consent.ConsentFailure;
import app.coroutine.CancellableContinuation;
import app.coroutine.Continuation;

public final class ConsentUpdateFailureHandler implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Continuation emitter;

    public ConsentUpdateFailureHandler(CancellableContinuation cancellableContinuation) {
        this.emitter = cancellableContinuation;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        ErrorLogger errorLogger = ErrorHolder.logger;
        ConsentFailure consentFailure = new ConsentFailure(formError);
        this.emitter.resumeWith(consentFailure);
    }
}

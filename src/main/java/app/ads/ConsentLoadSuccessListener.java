/*
 * Resumes the continuation given at construction with a success result holding the loaded consent
 * form, so the suspended caller gets the form as its value once loading completes.
 */
package app.ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentLoadSuccessListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final kotlin.coroutines.Continuation callback;

    public ConsentLoadSuccessListener(kotlin.coroutines.Continuation callback) {
        this.callback = callback;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm form) {
        app.consent.ConsentSuccess success = new app.consent.ConsentSuccess(form);
        this.callback.resumeWith(success);
    }
}

/*
 * Turns the consent form's dismissal callback into a coroutine result by resuming the continuation
 * given at construction. It resumes with a failure wrapping the form error when one is reported,
 * and otherwise with a success that carries only Unit.
 */
package app.ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.Unit;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final kotlin.coroutines.Continuation callback;

    public ConsentDismissListener(kotlin.coroutines.Continuation callback) {
        this.callback = callback;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        app.consent.ConsentResult result;
        if (formError != null) {
            result = new app.consent.ConsentFailure(formError);
        } else {
            Unit unit = Unit.INSTANCE;
            result = new app.consent.ConsentSuccess(unit);
        }

        this.callback.resumeWith(result);
    }
}

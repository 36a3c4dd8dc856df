/*
 * Continuation for a suspended gatherConsent call. On resume it keeps the incoming value in
 * result, sets the top bit of state and calls gatherConsent again with itself, returning that
 * call's result.
 */
package app.ads;

public final class StateContinuation extends app.suspend.SuspendContinuation {
    public AdsConsentManager unusedOwner;
    public int state;
    public Object result;
    public final AdsConsentManager owner;

    public StateContinuation(AdsConsentManager owner, app.coroutine.Continuation callSiteContinuation) {
        super(callSiteContinuation);
        this.owner = owner;
    }

    @Override
    public final Object resumeStep(Object suspendException) {
        this.result = suspendException;
        this.state |= 0x80000000;
        return this.owner.gatherConsent(this);
    }
}

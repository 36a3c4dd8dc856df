/*
 * Continuation for a suspended requestConsentUpdate call. On resume it keeps the incoming value in
 * result, sets the top bit of state and calls requestConsentUpdate again with false, null, false
 * and itself, returning whatever that call returns.
 */
package app.ads;

public final class FlowCollectContinuation extends app.suspend.SuspendContinuation {
    public AdsConsentManager unusedOwner;
    public int state;
    public AdsConsentManager collector;
    public Object result;
    public final AdsConsentManager owner;

    public FlowCollectContinuation(AdsConsentManager owner, app.coroutine.Continuation callSiteContinuation) {
        super(callSiteContinuation);
        this.owner = owner;
    }

    @Override
    public final Object resumeStep(Object suspendException) {
        this.result = suspendException;
        this.state |= 0x80000000;
        return this.owner.requestConsentUpdate(false, null, false, this);
    }
}

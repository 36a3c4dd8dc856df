/*
 * Watches lifecycle events and counts every ON_RESUME on the owner. On a repeat resume, when an ad
 * is already held and the other conditions allow, it asks for a fresh default load.
 */
package app.ads3;

import androidx.lifecycle.Lifecycle;

import app.ads.state.DefaultLoadRequest;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResumeRepeatCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final NativeAdHelper owner;

    public ResumeRepeatCollector(NativeAdHelper owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        return ((ResumeRepeatCollector) create((Lifecycle.Event) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {
        ResumeRepeatCollector collector = new ResumeRepeatCollector(owner, continuation);
        collector.state = event;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Lifecycle.Event event = (Lifecycle.Event) state;
        Lifecycle.Event resumeEvent = Lifecycle.Event.ON_RESUME;
        NativeAdHelper owner = this.owner;
        if (event == resumeEvent) {
            // The counter is incremented before the check below, so the first resume reads 1 and
            // never reloads.
            owner.resumeCount.incrementAndGet();
            owner.log("Resume repeat " + owner.resumeCount.get() + " times");
        }
        // All seven conditions must hold. For example, a second resume gives count 2 > 1, and then
        // an ad must be held, requests allowed, the device online, the app foregrounded and a
        // prior request made.
        if (event == resumeEvent && owner.resumeCount.get() > 1 && owner.nativeAd != null && owner.canRequest() && owner.connectivity.isOnline() && owner.foreground && owner.requested.get()) {
            owner.setState(DefaultLoadRequest.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

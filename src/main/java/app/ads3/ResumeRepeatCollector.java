package app.ads3;

import app.ads.state.DefaultLoadRequest;

import h9.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs once per lifecycle event. It counts ON_RESUME events and requests a default reload when a
 * resume repeats.
 */
public final class ResumeRepeatCollector extends wh.h_2 implements Function2 {
    public Object state;
    public final NativeAdHelper owner;

    public ResumeRepeatCollector(NativeAdHelper owner, uh.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object d(Object event, Object continuation) {
        return ((ResumeRepeatCollector) e((androidx.lifecycle.o_2) event, (uh.d_2) continuation)).h(Unit.a);
    }

    @Override
    public final uh.d_2 e(Object event, uh.d_2 continuation) {
        ResumeRepeatCollector collector = new ResumeRepeatCollector(owner, continuation);
        collector.state = event;
        return collector;
    }

    @Override
    public final Object h(Object result) {
        vh.a_2 suspended = vh.a_2.COROUTINE_SUSPENDED;
        s_2.u(result);
        androidx.lifecycle.o_2 event = (androidx.lifecycle.o_2) state;
        androidx.lifecycle.o_2 resumeEvent = androidx.lifecycle.o_2.ON_RESUME;
        NativeAdHelper owner = this.owner;
        // The counter only grows, so every resume after the first one qualifies.
        if (event == resumeEvent) {
            owner.resumeCount.incrementAndGet();
            owner.log("Resume repeat " + owner.resumeCount.get() + " times");
        }
        // The first resume never reloads because the count must exceed 1. All of these must hold:
        // an ad is held, requests are allowed, the device is online, the app is in the foreground,
        // and a request was made before.
        if (event == resumeEvent && owner.resumeCount.get() > 1 && owner.nativeAd != null && owner.canRequest() && owner.connectivity.isOnline() && owner.foreground && owner.requested.get()) {
            owner.setState(DefaultLoadRequest.INSTANCE);
        }
        return Unit.a;
    }
}

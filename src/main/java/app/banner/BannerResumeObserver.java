/*
 * On every ON_RESUME event it counts the resume in the controller and requests an ad if none has
 * been requested yet. From the second resume on, it asks the controller to refresh ads, but only
 * when a banner view exists and the controller is enabled, online, ready and has a load requested.
 */
package app.banner;

import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class BannerResumeObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerAdController controller;
    public Object event;

    public BannerResumeObserver(BannerAdController bannerAdController, Continuation continuation) {
        super(2, continuation);
        this.controller = bannerAdController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerResumeObserver) create((Lifecycle.Event) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BannerResumeObserver bannerResumeObserver = new BannerResumeObserver(this.controller, continuation);
        bannerResumeObserver.event = obj;
        return bannerResumeObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.event == Lifecycle.Event.ON_RESUME) {
            this.controller.resumeCount.incrementAndGet();
            this.controller.log("Resume repeat " + this.controller.resumeCount.get() + " times");
            // Checked after the count is bumped, so the first request can come from the very first
            // resume.
            if (!this.controller.loadRequested.get()) {
                this.controller.requestAd("Request when resume");
            }
        }
        // resumeCount > 1 skips the first resume: count 1 takes only the request branch above,
        // while count 2 with every other condition true calls requestAds.
        if (this.event == Lifecycle.Event.ON_RESUME && this.controller.resumeCount.get() > 1 && this.controller.bannerView != null && this.controller.isEnabled() && this.controller.networkMonitor.isOnline() && this.controller.ready && this.controller.loadRequested.get()) {
            this.controller.log("requestAds on resume");
            this.controller.requestAds();
        }
        return Unit.INSTANCE;
    }
}

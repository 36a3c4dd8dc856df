/*
 * Logs the type of each BannerState passed to it through the controller's log, so the sequence of
 * states can be followed there. create stores the state and invokeSuspend reads it.
 */
package app.banner;

import app.splash.state.BannerState;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class BannerStateLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerAdController controller;
    public Object state;

    public BannerStateLogger(BannerAdController bannerAdController, Continuation continuation) {
        super(2, continuation);
        this.controller = bannerAdController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerStateLogger) create((BannerState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BannerStateLogger bannerStateLogger = new BannerStateLogger(this.controller, continuation);
        bannerStateLogger.state = obj;
        return bannerStateLogger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only the simple class name is logged, e.g. a BannerLoading state gives
        // adBannerState(BannerLoading); a null state would throw here.
        this.controller.log("adBannerState(" + this.state.getClass().getSimpleName() + ")");
        return Unit.INSTANCE;
    }
}

/*
 * Applies each BannerState emitted to the controller's views. The ad container is shown or hidden,
 * and the placeholder appears only while a first banner is loading. An AdLoadedState hands its
 * banner to attachBanner with the container. create stores the state that invokeSuspend reads.
 */
package app.banner;

import android.view.View;
import android.widget.FrameLayout;

import app.splash.state.AdLoadedState;
import app.splash.state.BannerIdle;
import app.splash.state.BannerLoading;
import app.splash.state.BannerState;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class BannerStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerAdController controller;
    public Object state;

    public BannerStateHandler(BannerAdController bannerAdController, Continuation continuation) {
        super(2, continuation);
        this.controller = bannerAdController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerStateHandler) create((BannerState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BannerStateHandler bannerStateHandler = new BannerStateHandler(this.controller, continuation);
        bannerStateHandler.state = obj;
        return bannerStateHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BannerState bannerState = (BannerState) this.state;
        // Views are null-checked; a missing one is skipped and the rest of the update still runs.
        View frameLayout = this.controller.adContainer;
        if (frameLayout != null) {
            // The container is visible unless the state is idle or the controller is not showing.
            frameLayout.setVisibility((bannerState instanceof BannerIdle) || !this.controller.isShowing() ? View.GONE : View.VISIBLE);
        }
        View view = this.controller.placeholder;
        if (view != null) {
            // The placeholder is visible only in BannerLoading with no banner view yet; a reload
            // with bannerView already set, or any other state, hides it.
            view.setVisibility((!(bannerState instanceof BannerLoading) || this.controller.bannerView != null) ? View.GONE : View.VISIBLE);
        }
        if (bannerState instanceof AdLoadedState) {
            FrameLayout adContainer = this.controller.adContainer;
            if (adContainer != null) {
                // The banner comes from the state itself, not from controller.bannerView; with no
                // container, this handler attaches nothing.
                this.controller.attachBanner(adContainer, ((AdLoadedState) bannerState).getAdBanner());
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs one banner load for a BannerRequested value. It marks the controller's load as requested.
 * If the controller is enabled, it moves bannerState to BannerLoading and starts a load through
 * SplashAdManager or AppLovinManager, chosen by AdManager's config mode. With the controller's
 * highFloor flag set, the high-floor unit goes first, wrapped in a fallback listener that holds
 * the regular unit. On either path the outcome reaches the controller through a new
 * BannerLoadCallback.
 */
package app.banner;

import android.app.Activity;

import ads.AdManager;

import ads.BannerFallbackListener;
import ads.AdmobBannerFallbackListener;

import app.ads.SplashAdManager;
import app.splash.state.BannerRequest;
import app.splash.state.BannerLoading;
import app.splash.state.BannerRequested;

import kotlin.coroutines.Continuation;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import maxads.AppLovinManager;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class BannerLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerAdController controller;
    public final BannerRequest request;

    public BannerLoadCoroutine(BannerRequest request, BannerAdController bannerAdController, Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.controller = bannerAdController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the copy reuses the same request and controller.
        return new BannerLoadCoroutine(this.request, this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only a BannerRequested value is accepted; anything else throws
        // NoWhenBranchMatchedException.
        if (!(this.request instanceof BannerRequested)) {
            throw new NoWhenBranchMatchedException();
        }
        BannerAdController controller = this.controller;
        // Sets the flag only if it was false, and does so even when the controller is disabled, so
        // the lifecycle observers that test loadRequested see a request either way.
        controller.loadRequested.compareAndSet(false, true);
        // When disabled, bannerState is left as it was and no load call is made.
        if (controller.isEnabled()) {
            MutableStateFlow stateFlow;
            Object current;
            // Retry loop: read the current value, then swap in BannerLoading only if nothing
            // changed it meanwhile; the state ends as BannerLoading whatever it held before.
            do {
                stateFlow = controller.bannerState;
                current = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(current, BannerLoading.INSTANCE));
            boolean highFloor = controller.highFloor;
            BannerConfig config = controller.config;
            // highFloor is copied into a local once, so this run keeps the path chosen here.
            if (highFloor) {
                controller.log("loadBannerAd HF");
                AdManager adManager = AdManager.getInstance();
                Activity activity = controller.activity;
                String highFloorAdUnitId = config.highFloorAdUnitId;
                String adUnitId = config.adUnitId;
                String placement = config.placement;
                BannerLoadCallback callback = new BannerLoadCallback(controller);
                // the high-floor unit is tried first, with the regular unit as fallback
                if (adManager.config.mode == 0) {
                    SplashAdManager.getInstance().loadBannerAd(activity, highFloorAdUnitId, placement, new AdmobBannerFallbackListener(activity, adUnitId, placement, callback), Boolean.FALSE);
                } else {
                    // The MAX fallback listener gets no placement, unlike the AdMob one.
                    AppLovinManager.getInstance().loadBanner(activity, highFloorAdUnitId, new BannerFallbackListener(activity, adUnitId, callback));
                }
            } else {
                controller.log("loadBannerAd");
                AdManager adManager = AdManager.getInstance();
                Activity activity = controller.activity;
                String adUnitId = config.adUnitId;
                String placement = config.placement;
                BannerLoadCallback callback = new BannerLoadCallback(controller);
                // mode 0 loads through AdMob (SplashAdManager), any other value through MAX
                // (AppLovinManager); both report to the same callback type.
                if (adManager.config.mode == 0) {
                    SplashAdManager.getInstance().loadBannerAd(activity, adUnitId, placement, callback, Boolean.FALSE);
                } else {
                    AppLovinManager.getInstance().loadBanner(activity, adUnitId, callback);
                }
            }
        }
        // Nothing from the load calls is returned here; what they report goes to the
        // BannerLoadCallback.
        return Unit.INSTANCE;
    }
}

package app.banner;

import android.app.Activity;

import ads.AdManager;

import adsupport.AdsConfig;
import ads.BannerFallbackListener;
import ads.BannerLoadListener2;

import app.flags.FlagConfig;
import app.splash.state.BannerLoading;
import app.splash.state.BannerRequested;

import coroutines.Continuation;

import errors.UnreachableBranchException;

import flows.StateFlowHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;

import mediation.RewardedAdManager;

import results.ResultUtils;

import scopes.CoroutineScope;

/**
 * Starts one banner load for the controller; create builds a fresh instance with the same request
 * and controller.
 */
public final class BannerLoadCoroutine extends SuspendLambda implements Function2 {
    public final BannerAdController controller;
    public final com.bumptech.glide.c_2 requestManager;

    public BannerLoadCoroutine(com.bumptech.glide.c_2 request, BannerAdController bannerAdController, Continuation continuation) {
        super(2, continuation);
        this.requestManager = request;
        this.controller = bannerAdController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BannerLoadCoroutine(this.requestManager, this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // Only a BannerRequested value is accepted; anything else throws
        // UnreachableBranchException.
        if (!(this.requestManager instanceof BannerRequested)) {
            throw new UnreachableBranchException(0);
        }
        BannerAdController controller = this.controller;
        // Marks a load as requested even when disabled; the resume observers read this flag.
        controller.loadRequested.compareAndSet(false, true);
        // When disabled nothing loads and the banner state is left unchanged.
        if (controller.isEnabled()) {
            StateFlowHolder stateFlow;
            Object current;
            // Retries until the state is set to BannerLoading from whatever value it held, even if
            // other writers race.
            do {
                stateFlow = controller.bannerState;
                current = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(current, BannerLoading.INSTANCE));
            boolean highFloor = controller.highFloor;
            FlagConfig config = controller.config;
            if (highFloor) {
                controller.log("loadBannerAd HF");
                AdsConfig adsConfig = AdsConfig.getInstance();
                Activity activity = controller.activity;
                // The config values are held as Object; a non-String value throws
                // ClassCastException here.
                String highFloorAdUnitId = (String) config.highFloorAdUnitId;
                String adUnitId = (String) config.adUnitId;
                String placement = (String) config.placement;
                BannerLoadCallback callback = new BannerLoadCallback(controller, 1);
                // the high-floor unit is tried first, with the regular unit as fallback
                if (adsConfig.settings.provider == 0) {
                    AdManager.getInstance().loadBanner(activity, highFloorAdUnitId, placement, new BannerFallbackListener(activity, adUnitId, placement, callback), Boolean.FALSE);
                } else {
                    RewardedAdManager.getInstance().loadBanner(activity, highFloorAdUnitId, new BannerLoadListener2(activity, adUnitId, callback));
                }
            } else {
                controller.log("loadBannerAd");
                AdsConfig adsConfig = AdsConfig.getInstance();
                Activity activity = controller.activity;
                String adUnitId = (String) config.adUnitId;
                String placement = (String) config.placement;
                BannerLoadCallback callback = new BannerLoadCallback(controller, 1);
                // provider 0 loads through AdManager, any other value through RewardedAdManager;
                // both report to the same callback type.
                if (adsConfig.settings.provider == 0) {
                    AdManager.getInstance().loadBanner(activity, adUnitId, placement, callback, Boolean.FALSE);
                } else {
                    RewardedAdManager.getInstance().loadBanner(activity, adUnitId, callback);
                }
            }
        }
        return Unit.a;
    }
}

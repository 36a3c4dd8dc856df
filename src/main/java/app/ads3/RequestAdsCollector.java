package app.ads3;

import android.app.Activity;

import app.ads.state.DefaultLoadRequest;
import app.ads.state.HighFloorLoadRequest;
import app.ads.state.LoadRequest;
import app.ads.state.LoadingState;
import app.ads.state.NativeAdState;
import app.ads.state.ReadyState;

import h9.s_2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ni.d0_2;

import qi.t0_2;

import requests.AdRequest;

/**
 * Handles one request. A LoadRequest starts a fetch and a ReadyState shows its ad.
 */
public final class RequestAdsCollector extends wh.h_2 implements Function2 {
    public final NativeAdHelper owner;
    public final AdRequest request;

    public RequestAdsCollector(NativeAdHelper owner, AdRequest request, uh.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        return ((RequestAdsCollector) e((d0_2) scope, (uh.d_2) continuation)).h(Unit.a);
    }

    @Override
    public final uh.d_2 e(Object scope, uh.d_2 continuation) {
        return new RequestAdsCollector(owner, request, continuation);
    }

    @Override
    public final Object h(Object result) {
        vh.a_2 suspended = vh.a_2.COROUTINE_SUSPENDED;
        s_2.u(result);
        NativeAdHelper owner = this.owner;
        // When requests are not allowed, it falls back to loadAds, but only if nothing is loading
        // and no ad is held.
        if (owner.canRequest()) {
            AdRequest request = this.request;
            owner.log("requestAds(" + request + ")");
            boolean isLoadRequest = request instanceof LoadRequest;
            AtomicBoolean requested = owner.requested;
            if (isLoadRequest) {
                // Once set, the flag stays true. ResumeRepeatCollector reloads on resume only
                // after this.
                requested.compareAndSet(false, true);
                LoadRequest loadRequest = (LoadRequest) request;
                boolean isHighFloor = loadRequest instanceof HighFloorLoadRequest;
                Activity activity = owner.activity;
                if (isHighFloor) {
                    NativeAdHelper.startAdRequest(owner, activity);
                } else {
                    // Only HighFloorLoadRequest and DefaultLoadRequest are handled, and any other
                    // LoadRequest throws.
                    if (!(loadRequest instanceof DefaultLoadRequest)) {
                        throw new sh.i_2(0);
                    }
                    // A pending request that needs a refresh starts a full request instead of a
                    // plain native load.
                    if (owner.hasPending && owner.pendingRequest.needsRefresh) {
                        NativeAdHelper.startAdRequest(owner, activity);
                    } else {
                        owner.loadNativeAds(activity);
                    }
                }
            } else {
                // A request that is neither a LoadRequest nor a ReadyState throws.
                if (!(request instanceof ReadyState)) {
                    throw new sh.i_2(0);
                }
                requested.compareAndSet(false, true);
                t0_2 stateFlow;
                Object current;
                // Retry until the state is atomically switched to loading.
                do {
                    // Each pass reads the latest value, so a concurrent change only costs another
                    // try and no update is lost.
                    stateFlow = owner.stateFlow;
                    Object value;
                    current = value = stateFlow.getValue();
                    NativeAdState state = (NativeAdState) value;
                } while (!stateFlow.h(current, LoadingState.INSTANCE));
                // The state is already LoadingState before the ready ad is shown.
                NativeAdHelper.showReadyAd(owner, ((ReadyState) request).nativeAd);
            }
        } else if (!owner.isLoading() && owner.nativeAd == null) {
            owner.loadAds();
        }
        return Unit.a;
    }
}

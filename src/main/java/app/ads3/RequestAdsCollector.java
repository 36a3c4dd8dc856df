/*
 * Handles one ad request for the owning helper inside a coroutine. When requests are allowed, it
 * marks the helper as requested. It then either starts a load, choosing high-floor or default
 * loading by the request subtype, or switches the state flow to loading and installs an already
 * loaded ad. Any request type outside these cases throws NoWhenBranchMatchedException.
 */
package app.ads3;

import android.app.Activity;

import app.ads.state.DefaultLoadRequest;
import app.ads.state.HighFloorLoadRequest;
import app.ads.state.LoadRequest;
import app.ads.state.LoadingState;
import app.ads.state.NativeAdState;
import app.ads.state.ReadyState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ads.state.AdRequest;

public final class RequestAdsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NativeAdHelper owner;
    public final AdRequest request;

    public RequestAdsCollector(NativeAdHelper owner, AdRequest request, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RequestAdsCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new RequestAdsCollector(owner, request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        NativeAdHelper owner = this.owner;
        // When requests are not allowed, it cancels the slot, but only if nothing is loading
        // and no ad is held.
        if (owner.canRequest()) {
            AdRequest request = this.request;
            owner.log("requestAds(" + request + ")");
            boolean isLoadRequest = request instanceof LoadRequest;
            AtomicBoolean requested = owner.requested;
            if (isLoadRequest) {
                // compareAndSet(false, true) leaves requested true whether or not it was already
                // set, so repeated requests do not fail.
                requested.compareAndSet(false, true);
                LoadRequest loadRequest = (LoadRequest) request;
                boolean isHighFloor = loadRequest instanceof HighFloorLoadRequest;
                Activity activity = owner.activity;
                if (isHighFloor) {
                    NativeAdHelper.startAdRequest(owner, activity);
                } else {
                    // Only HighFloorLoadRequest and DefaultLoadRequest are handled; any other
                    // LoadRequest subtype throws.
                    if (!(loadRequest instanceof DefaultLoadRequest)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    owner.loadNativeAds(activity);
                }
            } else {
                if (!(request instanceof ReadyState)) {
                    throw new NoWhenBranchMatchedException();
                }
                // A ReadyState request also counts as requested, even though no network load
                // starts.
                requested.compareAndSet(false, true);
                MutableStateFlow stateFlow;
                Object current;
                // Retry until the state is atomically switched to loading.
                do {
                    stateFlow = owner.stateFlow;
                    Object value;
                    current = value = stateFlow.getValue();
                    NativeAdState state = (NativeAdState) value;
                } while (!stateFlow.compareAndSet(current, LoadingState.INSTANCE));
                // setAd runs only after the state is LoadingState, with the ad carried by the
                // ReadyState request.
                NativeAdHelper.setAd(owner, ((ReadyState) request).getNativeAd());
            }
        } else if (!owner.isLoading() && owner.nativeAd == null) {
            owner.cancel();
        }
        return Unit.INSTANCE;
    }
}

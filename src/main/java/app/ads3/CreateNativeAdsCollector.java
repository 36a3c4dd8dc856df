/*
 * Starts one native ad load for the owning helper and picks the path from two flags on it. List
 * mode loads from every ad unit in the charge request, high-floor mode loads the high-floor unit,
 * and otherwise the single ad unit is loaded. Each path wraps an AdListenerAdapter around the
 * owner inside a ListenerForwarder bound to the owner's event queue, then logs which path ran.
 * invoke builds a fresh copy through create and runs the body once.
 */
package app.ads3;

import android.app.Activity;

import ads.AdManager;
import ads.AdListenerAdapter;
import ads.PriorityAdListener;

import app.listeners.ListenerForwarder;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import app.listeners.EventQueue;

public final class CreateNativeAdsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NativeAdHelper owner;
    public final Activity activity;

    public CreateNativeAdsCollector(NativeAdHelper owner, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CreateNativeAdsCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new CreateNativeAdsCollector(owner, activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        NativeAdHelper owner = this.owner;
        boolean listMode = owner.listMode;
        EventQueue eventQueue = owner.eventQueue;
        ChargeRequest chargeRequest = owner.chargeRequest;
        // listMode is tested before highFloorMode, so when both are set only the list path runs.
        if (listMode) {
            AdManager manager = AdManager.getInstance();
            Activity activity = this.activity;
            List adUnitIds = chargeRequest.adUnitIds;
            int layoutId = chargeRequest.layoutId;
            // The same adapter construction, with owner and the value 2, is used in all three
            // branches.
            AdListenerAdapter adapter = new AdListenerAdapter(owner, 2);
            // getClass is called only for its null check: a null eventQueue throws
            // NullPointerException here, before any load starts.
            eventQueue.getClass();
            // Passes the whole adUnitIds list with one layout. The trailing false is passed
            // through unchanged.
            manager.loadNativeAdFromList(activity, adUnitIds, layoutId, new ListenerForwarder(adapter, eventQueue), false);
            owner.log("createNativeAds List");
        } else if (owner.highFloorMode) {
            AdManager manager = AdManager.getInstance();
            Activity activity = this.activity;
            String highFloorAdUnitId = chargeRequest.highFloorAdUnitId;
            String adUnitId = chargeRequest.adUnitId;
            int layoutId = chargeRequest.layoutId;
            AdListenerAdapter adapter = new AdListenerAdapter(owner, 2);
            eventQueue.getClass();
            ListenerForwarder forwarder = new ListenerForwarder(adapter, eventQueue);
            // The same null check, on the manager, before it is handed to PriorityAdListener.
            manager.getClass();
            // Only the high-floor unit is loaded here. The regular adUnitId and layoutId go to
            // PriorityAdListener.
            manager.loadNativeAd(activity, highFloorAdUnitId, layoutId, new PriorityAdListener(manager, forwarder, activity, adUnitId, layoutId, 0));
            owner.log("createNativeAds HighFloor");
        } else {
            AdManager manager = AdManager.getInstance();
            String adUnitId = chargeRequest.adUnitId;
            AdListenerAdapter adapter = new AdListenerAdapter(owner, 2);
            eventQueue.getClass();
            ListenerForwarder forwarder = new ListenerForwarder(adapter, eventQueue);
            // Default path: one ad unit and the request's layout, with no fallback listener
            // wrapped around the forwarder.
            manager.loadNativeAd(this.activity, adUnitId, chargeRequest.layoutId, forwarder);
            owner.log("createNativeAds");
        }
        return Unit.INSTANCE;
    }
}

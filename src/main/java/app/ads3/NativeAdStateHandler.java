/*
 * Reacts to each native ad state by updating the owner's container and shimmer placeholder.
 * Visibility is recomputed on every state. The ad is placed only for LoadedState and only when
 * both views exist. The AdManager config mode picks how: mode 0 inflates the ad's layout and fills
 * it, and mode 1 reuses a prebuilt view. In debug mode a Toast runnable is then posted to the UI
 * thread.
 */
package app.ads3;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.SplashAdManager;

import app.ads.state.IdleState;
import app.ads.state.LoadedState;
import app.ads.state.LoadingState;
import app.ads.state.NativeAdState;

import ads.AdManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import holders.NativeAd2;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NativeAdStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final NativeAdHelper owner;

    public NativeAdStateHandler(NativeAdHelper owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        return ((NativeAdStateHandler) create((NativeAdState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NativeAdStateHandler handler = new NativeAdStateHandler(owner, continuation);
        handler.state = value;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        NativeAdState state = (NativeAdState) this.state;
        NativeAdHelper owner = this.owner;
        FrameLayout container = owner.adContainer;
        if (container != null) {
            // The container stays shown for every non-idle state, but only while banners are
            // enabled; a null view is skipped.
            owner.setViewVisible(container, !(state instanceof IdleState) && owner.isBannerEnabled());
        }
        ShimmerFrameLayout shimmer = owner.shimmerLayout;
        if (shimmer != null) {
            // The shimmer shows only while loading with no ad held yet, so a reload over an
            // existing ad keeps the old ad visible. For example, LoadingState with nativeAd
            // already set gives false.
            owner.setViewVisible(shimmer, state instanceof LoadingState && owner.nativeAd == null);
        }
        if (state instanceof LoadedState) {
            // The ad is placed only if both views exist.
            if (owner.adContainer != null && owner.shimmerLayout != null) {
                AdManager manager = AdManager.getInstance();
                NativeAd2 nativeAd2 = ((LoadedState) state).getAdNative();
                FrameLayout containerView = owner.adContainer;
                ShimmerFrameLayout shimmerView = owner.shimmerLayout;
                manager.getClass();
                NativeAd nativeAd = nativeAd2.nativeAd;
                Activity activity = owner.activity;
                View adView = nativeAd2.maxNativeAdView;
                // Neither a native ad nor a prebuilt view: hide the placeholder and log, leaving
                // the container as it was.
                if (nativeAd == null && adView == null) {
                    shimmerView.setVisibility(View.GONE);
                    Log.e("AzAds", "populateNativeAdView failed : native is not loaded ");
                } else {
                    int mode = manager.config.mode;
                    // Modes other than 0 and 1 change nothing in either view.
                    if (mode != 0) {
                        if (mode == 1) {
                            shimmerView.stopShimmer();
                            shimmerView.setVisibility(View.GONE);
                            containerView.setVisibility(View.VISIBLE);
                            containerView.removeAllViews();
                            // An Android View can have only one parent, so the old parent is
                            // emptied before the view is added here; this also removes any
                            // siblings it had.
                            if (adView.getParent() != null) {
                                ((ViewGroup) adView.getParent()).removeAllViews();
                            }
                            containerView.addView(adView);
                        }
                    } else {
                        // Mode 0 inflates a fresh NativeAdView from the ad's own layout id each
                        // time, with no parent attached.
                        NativeAdView view = (NativeAdView) LayoutInflater.from(activity).inflate(nativeAd2.layoutId, null);
                        shimmerView.stopShimmer();
                        shimmerView.setVisibility(View.GONE);
                        containerView.setVisibility(View.VISIBLE);
                        SplashAdManager.getInstance().populateNativeAd(nativeAd, view);
                        containerView.removeAllViews();
                        containerView.addView(view);
                    }
                }
                // Runs whenever a loaded state reaches here with both views, including when
                // population failed above.
                if (AdManager.getInstance().debugMode) {
                    activity.runOnUiThread(new NativeAdRunnable(owner, 0));
                }
            }
        }
        return Unit.INSTANCE;
    }
}

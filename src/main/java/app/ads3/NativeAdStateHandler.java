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

import app.dispatch2.SelectCallback;

import ads.AdManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import nativeads.NativeAd2;

import h9.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Syncs the container and shimmer visibility with each state. On LoadedState it also places the ad
 * view into the container.
 */
public final class NativeAdStateHandler extends wh.h_2 implements Function2 {
    public Object state;
    public final NativeAdHelper owner;

    public NativeAdStateHandler(NativeAdHelper owner, uh.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object d(Object state, Object continuation) {
        return ((NativeAdStateHandler) e((NativeAdState) state, (uh.d_2) continuation)).h(Unit.a);
    }

    @Override
    public final uh.d_2 e(Object value, uh.d_2 continuation) {
        NativeAdStateHandler handler = new NativeAdStateHandler(owner, continuation);
        handler.state = value;
        return handler;
    }

    @Override
    public final Object h(Object result) {
        vh.a_2 suspended = vh.a_2.COROUTINE_SUSPENDED;
        s_2.u(result);
        NativeAdState state = (NativeAdState) this.state;
        NativeAdHelper owner = this.owner;
        FrameLayout container = owner.adContainer;
        if (container != null) {
            // The container is shown for every state except IdleState, and only when banners are
            // enabled.
            owner.setViewVisible(container, !(state instanceof IdleState) && owner.isBannerEnabled());
        }
        ShimmerFrameLayout shimmer = owner.shimmerLayout;
        if (shimmer != null) {
            // The shimmer shows only while loading with no ad held, so a reload keeps the current
            // ad on screen.
            owner.setViewVisible(shimmer, state instanceof LoadingState && owner.nativeAd == null);
        }
        if (state instanceof LoadedState) {
            // The ad is placed only if both views exist. The pending request below still runs
            // either way.
            if (owner.adContainer != null && owner.shimmerLayout != null) {
                AdManager manager = AdManager.getInstance();
                NativeAd2 nativeAd2 = ((LoadedState) state).nativeAd;
                FrameLayout containerView = owner.adContainer;
                ShimmerFrameLayout shimmerView = owner.shimmerLayout;
                manager.getClass();
                NativeAd nativeAd = nativeAd2.nativeAd;
                Activity activity = owner.activity;
                View adView = nativeAd2.view;
                // With neither a native ad nor a prebuilt view there is nothing to show, so only
                // the shimmer is hidden.
                if (nativeAd == null && adView == null) {
                    shimmerView.setVisibility(8);
                    Log.e("AzAds", "populateNativeAdView failed : native is not loaded ");
                } else {
                    int mode = manager.config.mode;
                    // Mode 0 inflates layoutId and fills it from nativeAd. Mode 1 reuses the
                    // prebuilt view. Any other mode leaves both views unchanged.
                    if (mode != 0) {
                        if (mode == 1) {
                            shimmerView.b();
                            // 8 is View.GONE and 0 is View.VISIBLE.
                            shimmerView.setVisibility(8);
                            containerView.setVisibility(0);
                            containerView.removeAllViews();
                            // A view can have only one parent, and addView throws
                            // IllegalStateException otherwise. This clears every child of that old
                            // parent.
                            if (adView.getParent() != null) {
                                ((ViewGroup) adView.getParent()).removeAllViews();
                            }
                            containerView.addView(adView);
                        }
                    } else {
                        NativeAdView view = (NativeAdView) LayoutInflater.from(activity).inflate(nativeAd2.layoutId, null);
                        shimmerView.b();
                        shimmerView.setVisibility(8);
                        containerView.setVisibility(0);
                        SplashAdManager.getInstance().populateNativeAd(nativeAd, view);
                        containerView.removeAllViews();
                        containerView.addView(view);
                    }
                }
                // runOnUiThread runs the toast directly when already on the UI thread and posts it
                // otherwise.
                if (AdManager.getInstance().debugMode) {
                    activity.runOnUiThread(new NativeAdRunnable(owner, 0));
                }
            }
            SelectCallback callback = new SelectCallback(owner, 1);
            // The pending request is handed on only after an ad has loaded.
            if (owner.hasPending) {
                callback.invoke(owner.pendingRequest);
            }
        }
        return Unit.a;
    }
}

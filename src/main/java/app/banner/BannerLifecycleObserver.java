/*
 * Turns each Android lifecycle event into banner housekeeping on the shared BannerAdController.
 * invoke makes a fresh copy through create, which stores the event, then runs invokeSuspend, which
 * tests the event against five independent checks. On create, a disabled controller hides the
 * container and placeholder. On resume, a banner that is not showing but whose load was requested
 * is reloaded. On pause, MAX auto-refresh stops; on stop, the banner view leaves its parent; on
 * start, a showing banner is attached again. All state it reads or changes lives in the
 * controller.
 */
package app.banner;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.applovin.mediation.ads.MaxAdView;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class BannerLifecycleObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerAdController controller;
    /**
     * Set only by create, so each run reads the event it was created for; invokeSuspend casts it
     * to Lifecycle.Event.
     */
    public Object event;

    public BannerLifecycleObserver(BannerAdController bannerAdController, Continuation continuation) {
        super(2, continuation);
        this.controller = bannerAdController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerLifecycleObserver) create((Lifecycle.Event) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BannerLifecycleObserver bannerLifecycleObserver = new BannerLifecycleObserver(this.controller, continuation);
        bannerLifecycleObserver.event = obj;
        return bannerLifecycleObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Lifecycle.Event event = (Lifecycle.Event) this.event;
        BannerAdController controller = this.controller;
        if (event == Lifecycle.Event.ON_CREATE && !controller.isEnabled()) {
            View adContainer = controller.adContainer;
            if (adContainer != null) {
                adContainer.setVisibility(View.GONE);
            }
            View placeholder = controller.placeholder;
            if (placeholder != null) {
                placeholder.setVisibility(View.GONE);
            }
        }
        // Needs loadRequested to be true, so a resume before any load request does nothing here.
        if (event == Lifecycle.Event.ON_RESUME && !controller.isShowing() && controller.loadRequested.get()) {
            controller.reloadBanner();
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            try {
                ViewGroup bannerView = controller.bannerView;
                // Only a MaxAdView has auto-refresh to stop, and only when the config turned it
                // on.
                if (bannerView instanceof MaxAdView && controller.config.autoRefresh) {
                    ((MaxAdView) bannerView).stopAutoRefresh();
                }
            } catch (Throwable throwable) {
                // Any throwable is wrapped in a result that is not used, so a failure here is
                // swallowed and the later checks still run.
                ResultKt.createFailure(throwable);
            }
        }
        if (event == Lifecycle.Event.ON_STOP) {
            try {
                // Detaching on stop lets the same view be passed to attachBanner again on start; a
                // parent that is not a ViewGroup is left alone.
                View bannerView = controller.bannerView;
                if (bannerView != null) {
                    ViewParent parent = bannerView.getParent();
                    ViewGroup group;
                    if (parent instanceof ViewGroup) {
                        group = (ViewGroup) parent;
                    } else {
                        group = null;
                    }
                    if (group != null) {
                        group.removeView(bannerView);
                    }
                }
            } catch (Throwable throwable) {
                ResultKt.createFailure(throwable);
            }
        }
        if (event == Lifecycle.Event.ON_START) {
            FrameLayout adContainer = controller.adContainer;
            ViewGroup bannerView = controller.bannerView;
            if (controller.isShowing() && adContainer != null && bannerView != null) {
                controller.attachBanner(adContainer, bannerView);
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Keeps one banner slot's state in the bannerState flow. requestAds launches a load coroutine that
 * starts from BannerRequested, BannerLoadCallback writes bannerView and the new state, and
 * collectors started at construction react to lifecycle events and state changes. Every coroutine
 * runs in the owner's lifecycleScope, so all of them end when the owner is destroyed. attach only
 * records where the banner goes and places it when one is already loaded.
 */
package app.banner

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.eventFlow
import androidx.lifecycle.lifecycleScope
import app.ads.ConsentPreferences
import app.ads.NetworkMonitor
import app.splash.state.AdLoadedState
import app.splash.state.BannerIdle
import app.splash.state.BannerRequested
import app.splash.state.BannerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * A banner slot bound to a lifecycle: loads on request, shows the banner in the attached container,
 * detaches it on stop and loads again on resume.
 */
@Suppress("UNCHECKED_CAST")
class BannerAdController(
    @JvmField val activity: Activity,
    private val owner: LifecycleOwner,
    @JvmField val config: BannerConfig,
) {
    @JvmField var adContainer: FrameLayout? = null
    @JvmField var placeholder: View? = null
    @JvmField var bannerView: ViewGroup? = null
    /**
     * Fixed at construction: true only when the config names a non-empty high-floor unit, which
     * BannerConfig defaults to empty.
     */
    @JvmField val highFloor = config.highFloorAdUnitId.isNotEmpty()
    @JvmField var ready = true
    @JvmField val loadRequested = AtomicBoolean(false)
    @JvmField val resumeCount = AtomicInteger(0)
    @JvmField val bannerState = MutableStateFlow<BannerState>(BannerIdle)
    @JvmField val networkMonitor = NetworkMonitor(activity)

    init {
        val events = owner.lifecycle.eventFlow
        // These collectors start as soon as the controller is built, and the state collectors
        // receive BannerIdle at once because a StateFlow replays its current value.
        events.onEach(BannerLifecycleObserver(this, null) as suspend (Lifecycle.Event) -> Unit).launchIn(owner.lifecycleScope)
        events.onEach(BannerResumeObserver(this, null) as suspend (Lifecycle.Event) -> Unit).launchIn(owner.lifecycleScope)
        bannerState.onEach(BannerStateHandler(this, null) as suspend (BannerState) -> Unit).launchIn(owner.lifecycleScope)
        bannerState.onEach(BannerStateLogger(this, null) as suspend (BannerState) -> Unit).launchIn(owner.lifecycleScope)
    }

    fun isEnabled() = ConsentPreferences.canRequestAds(activity)

    fun isShowing() = bannerState.value is AdLoadedState

    /** Shows the slot in [container], with the banner already loaded if there is one. */
    fun attach(container: FrameLayout) {
        adContainer = container
        // Before any load finishes bannerView is null, so attach only records the container. After
        // a failed reload the old view stays in bannerView, but it is not re-added because the
        // state is then BannerIdle, not AdLoadedState.
        bannerView?.let { if (isShowing()) attachBanner(container, it) }
    }

    fun refresh() = requestAds()

    fun reloadBanner() = requestAds()

    fun requestAd(reason: String) {
        log(reason)
        requestAds()
    }

    fun requestAds() {
        // Each call launches its own load coroutine in the owner's scope, starting from
        // BannerRequested.
        owner.lifecycleScope.launch(block = BannerLoadCoroutine(BannerRequested, this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun attachBanner(container: FrameLayout, banner: ViewGroup) {
        (banner.parent as? ViewGroup)?.removeView(banner)
        // Clears any placeholder or earlier banner so the new banner is the only child.
        container.removeAllViews()
        container.addView(banner)
    }

    fun log(message: String) {
        Log.d("BannerAdController", message)
    }
}

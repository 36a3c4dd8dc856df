package app.ads3

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.eventFlow
import androidx.lifecycle.lifecycleScope
import app.ads.ConsentPreferences
import app.ads.NetworkMonitor
import app.ads.state.AdRequest
import app.ads.state.IdleState
import app.ads.state.LoadedState
import app.ads.state.LoadingState
import app.ads.state.NativeAdState
import app.listeners.EventQueue
import com.facebook.shimmer.ShimmerFrameLayout
import holders.NativeAd2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * A native ad slot bound to the activity's lifecycle: [setState] shows a ready ad or loads one for
 * [chargeRequest] into [adContainer], with [shimmerLayout] shown while loading; it loads again on
 * a later resume.
 */
@Suppress("UNCHECKED_CAST")
class NativeAdHelper(@JvmField val activity: AppCompatActivity) {
    @JvmField var adContainer: FrameLayout? = null
    @JvmField var shimmerLayout: ShimmerFrameLayout? = null
    @JvmField var tag: String = "NativeAdHelper"
    @JvmField var chargeRequest: ChargeRequest? = null
    /** Loads over [ChargeRequest.adUnitIds] in turn. */
    @JvmField var listMode = false
    /** Loads the high-floor unit first; set by a high-floor load request. */
    @JvmField var highFloorMode = false
    /** Reloads on a later resume. */
    @JvmField var foreground = true
    @JvmField var nativeAd: NativeAd2? = null
    @JvmField val eventQueue = EventQueue()
    @JvmField val requested = AtomicBoolean(false)
    @JvmField val resumeCount = AtomicInteger(0)
    @JvmField val stateFlow = MutableStateFlow<NativeAdState>(IdleState)
    @JvmField val connectivity = NetworkMonitor(activity)

    /**
     * All collectors run in the activity's lifecycleScope, so they end when it is destroyed.
     */
    init {
        val scope = activity.lifecycleScope
        activity.lifecycle.eventFlow.onEach(ResumeRepeatCollector(this, null) as suspend (Lifecycle.Event) -> Unit).launchIn(scope)
        // One collector acts on the state and one logs it; StateFlow skips a value equal to the
        // current one, so setting the same state twice runs neither.
        stateFlow.onEach(NativeAdStateHandler(this, null) as suspend (NativeAdState) -> Unit).launchIn(scope)
        stateFlow.onEach(AdStateLogger(this, null) as suspend (NativeAdState) -> Unit).launchIn(scope)
    }

    /** A load request loads an ad; a ReadyState shows its ad. */
    fun setState(request: AdRequest) {
        // Each call starts its own coroutine; nothing here cancels an earlier one.
        activity.lifecycleScope.launch(block = RequestAdsCollector(this, request, null) as suspend CoroutineScope.() -> Unit)
    }

    fun isBannerEnabled() = ConsentPreferences.canRequestAds(activity)

    /**
     * Needs both consent to request ads and a connected network.
     */
    fun canRequest() = isBannerEnabled() && connectivity.isOnline()

    fun isLoading() = stateFlow.value is LoadingState

    fun loadNativeAds(activity: Activity) {
        // Set before the coroutine starts, so isLoading is true at once.
        stateFlow.value = LoadingState
        // Runs in this.activity's scope, but the load uses the activity passed in.
        this.activity.lifecycleScope.launch(block = CreateNativeAdsCollector(this, activity, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Gives up: the slot goes idle and hides. */
    fun cancel() {
        // The stored nativeAd is kept; only the state changes.
        stateFlow.value = IdleState
    }

    fun next(step: String) = log(step)

    fun handleNormal(step: String) = log("$step: no request made")

    fun setViewVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun log(message: String) {
        Log.d(tag, message)
    }

    companion object {
        @JvmStatic
        fun startAdRequest(helper: NativeAdHelper, activity: Activity) {
            // Always switches the slot to high-floor mode before loading.
            helper.highFloorMode = true
            helper.loadNativeAds(activity)
        }

        @JvmStatic
        fun setAd(helper: NativeAdHelper, ad: NativeAd2) {
            // Stored before the state changes, so a LoadedState collector can already read
            // nativeAd.
            helper.nativeAd = ad
            helper.stateFlow.value = LoadedState(ad)
        }
    }
}

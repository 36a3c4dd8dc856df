package ads.preload

import android.app.Activity
import android.util.Log
import holders.AdItemState
import holders.NativeAd2
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * A queue of preloaded native ads for one key: [load] asks for more, each answer is counted in
 * [preLoadedData], and a batch ends when the answers reach [pending], the requests made.
 */
abstract class AdPreload {
    val pending = AtomicInteger(0)
    val loading = AtomicBoolean(false)
    val preLoadedData = AtomicInteger(0)
    val state = MutableStateFlow<AdFlowState>(AdFlowState.Initial)
    /**
     * The default only stores the event in [state]; replacing it stops [state] from updating.
     */
    var callback: (AdFlowState) -> Unit = { state.value = it }
    val scope = MainScope()
    val adsQueue = ArrayDeque<NativeAd2>()
    /**
     * The queue itself, not a copy: it changes as ads are added or taken.
     */
    val ads: List<NativeAd2> get() = adsQueue
    val isReady: Boolean get() = adsQueue.isNotEmpty()

    abstract fun load(activity: Activity, buffer: Int)

    open fun getTagName(): String = "NativeAdPreload"

    open fun formatMessage(message: String): String = message

    fun log(message: String) {
        Log.d(getTagName(), formatMessage(message))
    }

    fun removeFailedAds() {
        // Drops every ad in any state other than AD_LOADED.
        adsQueue.removeAll { it.state != AdItemState.AD_LOADED }
    }

    fun onQueueChanged() = log("ads in queue: ${adsQueue.size}")

    /** Takes the first ad of the queue, or null when none is ready. */
    fun getAd(): NativeAd2? = adsQueue.removeFirstOrNull()?.also { onQueueChanged() }
}

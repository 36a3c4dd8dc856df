/*
 * Keeps one preload per key and routes requests to it. The preload methods check consent and an
 * active connection, reuse the preload already stored under the built key or create a single,
 * high-floor or list one, then register and start it. The getters rebuild the same key from their
 * arguments, so they find a preload only when every field matches what was passed to preload.
 * Ready checks, snapshots and state flows all read the stored preload, and getInstance hands out
 * one shared manager.
 */
package ads.preload

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import app.ads.ConsentPreferences
import holders.NativeAd2 as AdItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NativeAdPreloadManager {

    /**
     * Entries are looked up by data-class equality; nothing in this class removes them.
     */
    private val preloads = HashMap<PreloadKey, AdPreload>()

    /**
     * Stores the preload (re-storing the same instance on reuse) and replaces its callback, which
     * ignores the reported state and only calls removeFailedAds. Loading starts last, so the
     * callback is already in place when load reports anything.
     */
    private fun startPreload(
        key: PreloadKey, preload: AdPreload, activity: Activity, buffer: Int
    ) {
        preloads[key] = preload
        preload.callback = { preload.removeFailedAds() }
        preload.load(activity, buffer)
    }

    /**
     * With no preload under the key this returns a new flow stuck at Initial that nothing updates,
     * so a caller that asks before preload starts must ask again to see progress.
     */
    fun getAd(
        layoutId: Int, adId: String,
    ): StateFlow<AdFlowState> {
        val preload = preloads[KeyPreload(adId, layoutId)]
        preload?.run {
            return state
        }
        return MutableStateFlow(AdFlowState.Initial)
    }

    fun getPreloadedAds(
        layoutId: Int, adId: String,
    ): List<AdItem> {
        // toList gives a snapshot, so later loads do not change the returned list.
        return preloads[KeyPreload(adId, layoutId)]?.ads?.toList() ?: emptyList()
    }

    fun getPreloadedHighFloorAds(
        layoutId: Int,
        adIdNormal: String, adIdHighFloor: String,
    ): List<AdItem> {
        return preloads[KeyPreloadHighFloor(adIdNormal, adIdHighFloor, layoutId)]
            ?.ads
            ?.toList() ?: emptyList()
    }

    fun getPreloadedListAds(layoutId: Int, listId: List<String>): List<AdItem> {
        return preloads[KeyPreloadList(listId, layoutId)]
            ?.ads
            ?.toList() ?: emptyList()
    }

    /**
     * Returns adsQueue as the preload exposes it, without a toList copy, or null when no
     * high-floor preload matches.
     */
    fun getHighFloorAd(
        layoutId: Int,
        adIdNormal: String, adIdHighFloor: String,
    ): ArrayDeque<AdItem>? {
        val preload = preloads[KeyPreloadHighFloor(adIdNormal, adIdHighFloor, layoutId)]
        return preload?.adsQueue
    }

    /** Takes the first ready ad of the preload under [key], or null when it holds none. */
    fun takeAd(key: PreloadKey): AdItem? = preloads[key]?.getAd()

    /**
     * False both when nothing was preloaded under the key and when the preload is not ready.
     */
    fun isAdReady(layoutId: Int, adId: String): Boolean {
        val preload = preloads[KeyPreload(adId, layoutId)]
        return preload != null && preload.isReady
    }

    fun isHighFloorAdReady(
        layoutId: Int,
        adIdNormal: String, adIdHighFloor: String,
    ): Boolean {
        val preload = preloads[KeyPreloadHighFloor(adIdNormal, adIdHighFloor, layoutId)]
        return preload != null && preload.isReady
    }

    fun isListAdReady(layoutId: Int, listId: List<String>): Boolean {
        val preload = preloads[KeyPreloadList(listId, layoutId)]
        return preload != null && preload.isReady
    }


    /**
     * Calling again with the same id and layout reuses the stored preload and adds to its work.
     * For example, preload(a, "x", 1, 2) called twice makes one SingleAdPreload whose load
     * receives 2 twice, launching four coroutines.
     */
    fun preload(activity: Activity, adId: String, layoutId: Int, buffer: Int) {
        if (!canRequestLoad(activity)) {
            Log.d(TAG, "Do not preload because canRequestLoad = false")
            return
        }
        val key = KeyPreload(adId, layoutId)
        var preload = preloads[key]
        if (preload == null) {
            preload = SingleAdPreload(
                SingleNativeAdPreloadParam(adId, layoutId)
            )
        }
        startPreload(
            key, preload, activity, buffer
        )
    }

    fun preloadHighFloor(
        activity: Activity, adIdNormal: String, adIdHighFloor: String, layoutId: Int, buffer: Int
    ) {
        if (!canRequestLoad(activity)) {
            Log.d(TAG, "Do not preload because canRequestLoad = false")
            return
        }
        val key = KeyPreloadHighFloor(adIdNormal, adIdHighFloor, layoutId)
        var preload = preloads[key]
        if (preload == null) {
            preload = MultiAdPreload(
                NativeAdPreloadParamHighFloor(
                    adIdNormal,
                    adIdHighFloor,
                    layoutId
                )
            )
        }
        startPreload(
            key, preload, activity, buffer
        )
    }

    fun preloadList(activity: Activity, listId: List<String>, layoutId: Int, buffer: Int) {
        if (!canRequestLoad(activity)) {
            Log.d(TAG, "Do not preload because canRequestLoad = false")
            return
        }
        val key = KeyPreloadList(listId, layoutId)
        var preload = preloads[key]
        if (preload == null) {
            preload = MultiAdPreload(
                NativeAdPreloadParamList(listId, layoutId)
            )
        }
        startPreload(
            key, preload, activity, buffer
        )
    }

    companion object {

        private const val TAG = "NativeAdPreload"

        @Volatile
        private var instance: NativeAdPreloadManager? = null

        /**
         * Creates the manager on the first call, then returns the stored one.
         */
        @JvmStatic
        fun getInstance(): NativeAdPreloadManager = instance ?: NativeAdPreloadManager().also { instance = it }

        /**
         * Check if an ad could be requested right now.
         *
         * @return [Boolean]`.true` if has target Google consent and an active network connection,
         * `.false` otherwise.
         */
        private fun canRequestLoad(context: Context): Boolean {
            if (ConsentPreferences.hasPurposeConsent(context)) {
                // Any exception from getSystemService or the cast becomes null here, which gives
                // false.
                val info = runCatching {
                    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
                        activeNetworkInfo
                    }
                }.getOrNull()
                if (info != null && info.isConnected) return true
            }
            return false
        }
    }
}

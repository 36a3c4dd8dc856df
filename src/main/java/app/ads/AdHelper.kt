package app.ads

import android.app.Activity
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ads.preload.KeyPreload
import ads.preload.KeyPreloadHighFloor
import ads.preload.NativeAdPreloadManager
import app.ads.state.AdRequest
import app.ads.state.DefaultLoadRequest
import app.ads.state.HighFloorLoadRequest
import app.ads.state.ReadyState
import app.banner.BannerAdController
import app.banner.BannerConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Entry points for banner and native slots. */
object AdHelper {
    /**
     * Only the slot from the last loadBanner call is kept; updateBannerContainer uses that one.
     */
    private var banner: BannerAdController? = null

    /** A banner slot for [adUnitId] bound to the activity; it loads on attach and refresh. */
    @JvmStatic
    fun loadBanner(
        activity: AppCompatActivity,
        adUnitId: String,
        lifecycleEventHandler: Any? = null,
        bannerSize: Int,
    ): BannerAdController = BannerAdController(activity, activity, BannerConfig(adUnitId)).also { banner = it }

    /** Shows the last banner slot in [container]. */
    @JvmStatic
    fun updateBannerContainer(container: FrameLayout) {
        // Does nothing until loadBanner has been called.
        banner?.attach(container)
    }

    /**
     * What a native slot should do: show an ad preloaded for these units and layout, else load
     * (the high-floor unit first when [highFloorEnabled]); nothing when both flags are off.
     */
    @JvmStatic
    fun nativeAdFlow(
        highFloorEnabled: Boolean,
        layoutId: Int,
        highFloorAdUnitId: String,
        adUnitId: String,
        enabled: Boolean,
    ): Flow<AdRequest> = flow {
        // The key must match the one requestNative preloads under for the same flags, or takeAd
        // finds nothing. With both flags off, the flow ends without emitting.
        val key = when {
            highFloorEnabled && enabled -> KeyPreloadHighFloor(adUnitId, highFloorAdUnitId, layoutId)
            highFloorEnabled -> KeyPreload(highFloorAdUnitId, layoutId)
            enabled -> KeyPreload(adUnitId, layoutId)
            else -> return@flow
        }
        val ad = NativeAdPreloadManager.getInstance().takeAd(key)
        // No preloaded ad falls back to a load; the high-floor request is chosen whenever
        // highFloorEnabled, even without enabled.
        emit(if (ad != null) ReadyState(ad) else if (highFloorEnabled) HighFloorLoadRequest else DefaultLoadRequest)
    }

    /** Preloads [buffer] native ads for a later slot under the same units and layout as [nativeAdFlow]. */
    @JvmStatic
    fun requestNative(
        activity: Activity,
        highFloorAdUnitId: String,
        adUnitId: String,
        layoutId: Int,
        highFloorEnabled: Boolean,
        enabled: Boolean,
        buffer: Int,
    ) {
        val preloads = NativeAdPreloadManager.getInstance()
        // Both flags off: nothing is preloaded.
        when {
            highFloorEnabled && enabled -> preloads.preloadHighFloor(activity, adUnitId, highFloorAdUnitId, layoutId, buffer)
            highFloorEnabled -> preloads.preload(activity, highFloorAdUnitId, layoutId, buffer)
            enabled -> preloads.preload(activity, adUnitId, layoutId, buffer)
        }
    }
}

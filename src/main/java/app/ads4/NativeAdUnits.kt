/*
 * Starts native ad requests: two splash variants through AdHelper and a list preload through
 * NativeAdPreloadManager. Each splash call passes two unit IDs, the shared layout, two config
 * flags and a trailing 1. loadNativeAd preloads the four IDs in nativeAdUnitIds into the same
 * layout, and only when the N005 flag is on.
 */
package app.ads4

import android.app.Activity
import com.batterycharging.artcharginganimation.chargermaster.R
import app.ads.AdHelper
import ads.preload.NativeAdPreloadManager
import app.tracking.AdSettings
import app.tracking.AdsEnableKey
import app.tracking.NativeAdN001
import app.tracking.NativeAdN002
import app.tracking.NativeAdN003
import app.tracking.NativeAdN004
import app.tracking.NativeAdN005

object NativeAdUnits {

    /**
     * The preload call below asks for 4 ads, matching the four IDs here.
     */
    val nativeAdUnitIds = listOf(
        "ca-app-pub-0000000000000000/0000000003",
        "ca-app-pub-0000000000000000/0000000004",
        "ca-app-pub-0000000000000000/0000000005",
        "ca-app-pub-0000000000000000/0000000006"
    )

    fun loadSplashNative(activity: Activity) {
        val adSettings = AdSettings.instance
        AdHelper.requestNative(
            activity,
            "ca-app-pub-0000000000000000/0000000007",
            "ca-app-pub-0000000000000000/0000000008",
            R.layout.layout_native_common_new,
            // isSplashNativeEnabled() reads N001, isSplashNativeOptionEnabled() N003
            adSettings.getBooleanOrDefault(NativeAdN001.INSTANCE),
            adSettings.getBooleanOrDefault(NativeAdN003.INSTANCE),
            1
        )
    }

    fun loadSplashNativeWithConfig(activity: Activity) {
        val adSettings = AdSettings.instance
        // Unlike loadSplashNative, the first flag here also needs the global ads switch from
        // AdsEnableKey.
        AdHelper.requestNative(
            activity,
            "ca-app-pub-0000000000000000/0000000009",
            "ca-app-pub-0000000000000000/0000000010",
            R.layout.layout_native_common_new,
            adSettings.getBooleanOrDefault(NativeAdN002.INSTANCE) && adSettings.getBooleanOrDefault(AdsEnableKey.INSTANCE),
            // isSplashNative2OptionEnabled() reads N004
            adSettings.getBooleanOrDefault(NativeAdN004.INSTANCE),
            1
        )
    }

    fun loadNativeAd(activity: Activity) {
        // Does nothing when native preloading is off in config.
        // isNativePreloadEnabled() reads N005
        if (AdSettings.instance.getBooleanOrDefault(NativeAdN005.INSTANCE)) {
            val manager = NativeAdPreloadManager.getInstance()
            // The readiness check uses the same layout and ID list as the preload, so repeated
            // calls do not start another preload while the list is ready.
            if (!manager.isListAdReady(R.layout.layout_native_common_new, nativeAdUnitIds)) {
                manager.preloadList(activity, nativeAdUnitIds, R.layout.layout_native_common_new, 4)
            }
        }
    }
}

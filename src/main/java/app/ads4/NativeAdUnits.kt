package app.ads4

import android.app.Activity
import com.ag.battery4.ui.splash.SplashActivity
import com.batterycharging.artcharginganimation.chargermaster.R
import nativead.AdHelper
import ads.preload.NativeAdPreloadManager
import app.tracking.AdSettings
import app.tracking.AdsEnableKey
import app.tracking.NativeAdN002

object NativeAdUnits {

    /**
     * The same list is used both for the readiness check and for the preload, so the two calls
     * always agree on order and contents.
     */
    val nativeAdUnitIds = listOf(
        "ca-app-pub-0000000000000000/0000000003",
        "ca-app-pub-0000000000000000/0000000004",
        "ca-app-pub-0000000000000000/0000000005",
        "ca-app-pub-0000000000000000/0000000006"
    )

    fun loadSplashNative(activity: SplashActivity) {
        val holder = AdSettings.holder
        AdHelper.requestNative(
            activity,
            "ca-app-pub-0000000000000000/0000000007",
            "ca-app-pub-0000000000000000/0000000008",
            R.layout.layout_native_common_new,
            holder.config().isSplashNativeEnabled(),
            holder.config().isSplashNativeOptionEnabled(),
            1
        )
    }

    fun loadSplashNativeWithConfig(activity: SplashActivity) {
        val holder = AdSettings.holder
        val remoteConfig = holder.config()
        AdHelper.requestNative(
            activity,
            "ca-app-pub-0000000000000000/0000000009",
            "ca-app-pub-0000000000000000/0000000010",
            R.layout.layout_native_common_new,
            remoteConfig.getBooleanOrDefault(NativeAdN002) && remoteConfig.getBooleanOrDefault(AdsEnableKey),
            holder.config().isSplashNative2OptionEnabled(),
            1
        )
    }

    fun loadNativeAd(activity: Activity) {
        // Does nothing when native preloading is off in config.
        if (AdSettings.holder.config().isNativePreloadEnabled()) {
            val manager = NativeAdPreloadManager.instance
            // A list already reported ready for this layout is not requested again, so repeated
            // calls don't reload it.
            if (!manager.getPreloader().isListAdReady(R.layout.layout_native_common_new, nativeAdUnitIds)) {
                manager.getPreloader().preloadList(activity, nativeAdUnitIds, R.layout.layout_native_common_new, 4)
            }
        }
    }
}

package com.ag.battery4.ui.welcome

import android.os.Bundle
import android.provider.Settings
import com.ag.battery4.databinding.ActivityWelcomeBinding
import com.batterycharging.artcharginganimation.chargermaster.R
import com.bumptech.glide.d_2
import com.facebook.appevents.o_2
import app.tracking.adConfig
import n4.NativeAdHelper
import ni.AdHelper
import welcome.ui.ShowAdRunnable

class Welcome1Activity : WelcomeActivity() {

    companion object {
        const val INITIAL_STEP = 0
    }

    var enabled: Boolean = true

    private val nativeAdController by lazy {
        NativeAdHelper(
            activity = this,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged on every creation, including recreation after a configuration change, not only on
        // the first launch.
        o_2.i("launch_welcome_1")
        if (ufoConfig.isEnabled) {
            o_2.i("ufo_welcome_1")
        }
    }
    /**
     * Preloads the extra native ad only while overlay permission is missing; either way the
     * welcome native ad is bound and collected below.
     */
    override fun loadNativeAd() {
        // Read once per call, so granting the permission later only takes effect on the next load.
        val canDrawOverlays = Settings.canDrawOverlays(this)
        if (!canDrawOverlays) {
            // overlay permission not granted yet
            AdHelper.preloadNative(
                this,
                "YOUR_NATIVE_AD_UNIT_ID_1",
                "YOUR_NATIVE_AD_UNIT_ID_2",
                R.layout.layout_native_common,
                adConfig.config().primarySetting(),
                adConfig.config().secondarySetting(),
                1
            )
        }
        // The containers and tag must be set before the flow is collected, so the helper has views
        // to fill.
        nativeAdController.setAdContainer((requireBinding() as ActivityWelcomeBinding).flNativeAd)
        nativeAdController.setShimmerContainer((requireBinding() as ActivityWelcomeBinding).shimmerAd.shimmerContainerNative)
        nativeAdController.tag = "native_welcome_1"
        val adFlow = AdHelper.createAdFlow(
            adConfig.config().flowAdUnit(),
            R.layout.layout_native_common_new,
            "YOUR_NATIVE_AD_UNIT_ID_3",
            "YOUR_NATIVE_AD_UNIT_ID_4",
            adConfig.config().flowSetting()
        )
        // Collection is scoped to this activity's lifecycle and stops when it is destroyed.
        AdHelper.launchIn(AdHelper.collectAd(ShowAdRunnable(this, null), adFlow), d_2.h(this))
    }
}

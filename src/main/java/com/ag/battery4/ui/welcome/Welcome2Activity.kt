package com.ag.battery4.ui.welcome

import android.os.Bundle
import com.ag.battery4.databinding.ActivityWelcomeBinding
import com.batterycharging.artcharginganimation.chargermaster.R
import com.bumptech.glide.d_2
import com.facebook.appevents.o_2
import app.tracking.adConfig
import n4.NativeAdHelper
import ni.AdHelper
import welcome.ui.WelcomeAdRunnable

class Welcome2Activity : WelcomeActivity() {
    companion object {
        const val INITIAL_STEP = 0
    }
    private val nativeAdController by lazy {
        NativeAdHelper(
            activity = this,
        )
    }
    /**
     * Uses a different event name from the first screen, so the two screens can be counted apart.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        o_2.i("launch_welcome_2")
        if (ufoConfig.isEnabled) {
            o_2.i("ufo_welcome_2")
        }
    }
    /**
     * Unlike the first screen, this never preloads an extra ad; it only binds and collects the
     * welcome flow.
     */
    override fun loadNativeAd() {
        nativeAdController.setAdContainer((requireBinding() as ActivityWelcomeBinding).flNativeAd)
        nativeAdController.setShimmerContainer((requireBinding() as ActivityWelcomeBinding).shimmerAd.shimmerContainerNative)
        // The tag identifies this screen's native ad and must differ from the first screen's.
        nativeAdController.tag = "native_welcome_2"

        val adFlow = AdHelper.createAdFlow(
            adConfig.config().flowAdUnit(),
            R.layout.layout_native_common_new,
            "YOUR_NATIVE_AD_UNIT_ID_3",
            "YOUR_NATIVE_AD_UNIT_ID_4",
            adConfig.config().flowSetting()
        )
        AdHelper.launchIn(AdHelper.collectAd(WelcomeAdRunnable(this, null), adFlow), d_2.h(this))
    }
}

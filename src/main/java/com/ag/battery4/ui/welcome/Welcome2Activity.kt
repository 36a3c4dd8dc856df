/*
 * Welcome screen variant that sends its own launch event keys and binds a native ad into the
 * shared welcome layout, with no extra request for the permission screen. setupNativeAd first
 * gives the controller the layout's ad container, shimmer and tag, then subscribes it to the ad
 * flow, whose states it renders.
 */
package com.ag.battery4.ui.welcome

import android.os.Bundle
import com.ag.battery4.databinding.ActivityWelcomeBinding
import com.batterycharging.artcharginganimation.chargermaster.R
import androidx.lifecycle.lifecycleScope
import com.facebook.appevents.o_2
import app.ads3.ChargeRequest
import app.tracking.AdSettings
import app.tracking.NativeAd014
import app.tracking.NativeAd015
import app.ads3.NativeAdHelper
import app.ads.AdHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class Welcome2Activity : WelcomeActivity() {
    companion object {
        const val INITIAL_STEP = 0
    }
    private val nativeAdController by lazy {
        NativeAdHelper(
            activity = this,
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        o_2.i("launch_welcome_2")
        // Only a first session adds the second key; the launch key is sent on every creation.
        if (prefs.isFirstSession()) {
            o_2.i("ufo_welcome_2")
        }
    }
    override fun setupNativeAd() {
        nativeAdController.adContainer = binding.flNativeAd
        nativeAdController.shimmerLayout = binding.shimmerAd.shimmerContainerNative
        nativeAdController.tag = "native_welcome_2"

        nativeAdController.chargeRequest = ChargeRequest("YOUR_NATIVE_AD_UNIT_ID_4", "YOUR_NATIVE_AD_UNIT_ID_3", emptyList(), R.layout.layout_native_common_new)
        val adFlow = AdHelper.nativeAdFlow(
            AdSettings.instance.getBooleanOrDefault(NativeAd014.INSTANCE),
            R.layout.layout_native_common_new,
            "YOUR_NATIVE_AD_UNIT_ID_3",
            "YOUR_NATIVE_AD_UNIT_ID_4",
            AdSettings.instance.getBooleanOrDefault(NativeAd015.INSTANCE)
        )
        // Collected in lifecycleScope, so forwarding states to the controller stops once the
        // activity is destroyed.
        adFlow.onEach { nativeAdController.setState(it) }.launchIn(lifecycleScope)
    }
}

/*
 * Welcome screen variant that sends its own first-launch event keys and binds a native ad into the
 * shared welcome layout. When overlay permission is missing, it also issues a separate native
 * request for the permission screen. In that case the Continue button of WelcomeActivity routes
 * there. The ad controller is given the layout's container, shimmer and tag before the ad flow is
 * subscribed, so every state it receives has somewhere to render.
 */
package com.ag.battery4.ui.welcome

import android.os.Bundle
import android.provider.Settings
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
import app.tracking.NativeAd016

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
        o_2.i("launch_welcome_1")
        // The second key is sent only in a first session, in addition to the launch key that is
        // sent on every creation.
        if (prefs.isFirstSession()) {
            o_2.i("ufo_welcome_1")
        }
    }
    override fun setupNativeAd() {
        val canDrawOverlays = Settings.canDrawOverlays(this)
        if (!canDrawOverlays) {
            // overlay permission not granted yet
            AdHelper.requestNative(
                this,
                "ca-app-pub-0000000000000000/0000000001",
                "ca-app-pub-0000000000000000/0000000002",
                R.layout.layout_native_common,
                // Both units are switched by N016, the permission screen's native
                AdSettings.instance.getBooleanOrDefault(NativeAd016.INSTANCE),
                AdSettings.instance.getBooleanOrDefault(NativeAd016.INSTANCE),
                1
            )
        }
        nativeAdController.adContainer = binding.flNativeAd
        nativeAdController.shimmerLayout = binding.shimmerAd.shimmerContainerNative
        nativeAdController.tag = "native_welcome_1"
        nativeAdController.chargeRequest = ChargeRequest("YOUR_NATIVE_AD_UNIT_ID_4", "YOUR_NATIVE_AD_UNIT_ID_3", emptyList(), R.layout.layout_native_common_new)
        val adFlow = AdHelper.nativeAdFlow(
            AdSettings.instance.getBooleanOrDefault(NativeAd014.INSTANCE),
            R.layout.layout_native_common_new,
            "YOUR_NATIVE_AD_UNIT_ID_3",
            "YOUR_NATIVE_AD_UNIT_ID_4",
            AdSettings.instance.getBooleanOrDefault(NativeAd015.INSTANCE)
        )
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed;
        // until then each emitted state is forwarded to the controller.
        adFlow.onEach { nativeAdController.setState(it) }.launchIn(lifecycleScope)
    }
}

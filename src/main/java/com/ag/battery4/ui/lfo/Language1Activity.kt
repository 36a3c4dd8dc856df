package com.ag.battery4.ui.lfo

import app.ads.AdHelper
import app.ads3.ChargeRequest
import app.ads3.NativeAdHelper
import app.ads4.AdController
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.batterycharging.artcharginganimation.chargermaster.R
import app.tracking.AdSettings
import app.tracking.AnalyticsSettings
import app.tracking.ListReOpenOnboardingKey
import app.tracking.NativeAd015
import app.tracking.NativeAd016
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The concrete language screen: it logs launch events and, each time the base class calls
 * onViewsReady, wires its native ad loader to the layout. It then feeds that loader with states
 * from an ad flow built from two remote flags, and preloads an interstitial. On the first flow the
 * interstitial is always loaded; afterwards only in sessions named in a remote list.
 */
class Language1Activity : LanguageActivity() {

    var adEnabled: Boolean = true

    /**
     * Lazy, so the loader is only created when onViewsReady first uses it.
     */
    private val nativeAdLoader by lazy { NativeAdHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.facebook.appevents.o_2.i("launch_language")
        if (appSettings.isFirstSession()) {
            com.facebook.appevents.o_2.i("ufo_language")
        }
    }

    override fun onViewsReady() {
        nativeAdLoader.adContainer = binding.flNativeAd
        nativeAdLoader.shimmerLayout = binding.shimmerAd.shimmerContainerNative
        nativeAdLoader.tag = "native_language_1"

        val adSettings = AdSettings.instance
        // N015 and N016 switch the language screen's native ad and its high-floor unit.
        val highFloorEnabled = adSettings.getBooleanOrDefault(NativeAd015.INSTANCE)
        val layoutId = R.layout.layout_native_common_new
        val nativeEnabled = adSettings.getBooleanOrDefault(NativeAd016.INSTANCE)
        // The request is set on the loader before the flow starts sending states to it.
        nativeAdLoader.chargeRequest = ChargeRequest("ca-app-pub-0000000000000000/0000000002", "ca-app-pub-0000000000000000/0000000001", emptyList(), layoutId)
        val adFlow = AdHelper.nativeAdFlow(
            highFloorEnabled,
            layoutId,
            "ca-app-pub-0000000000000000/0000000001",
            "ca-app-pub-0000000000000000/0000000002",
            nativeEnabled
        )
        // Each state the flow emits goes to the loader; collection ends with lifecycleScope.
        adFlow.onEach { nativeAdLoader.setState(it) }.launchIn(lifecycleScope)

        if (appSettings.isFinishFirstFlow) {
            // For example, with a list of [2, 4], session 4 loads the interstitial and session 3
            // does not.
            val sessionListed = AnalyticsSettings.instance.getIntListOrDefault(ListReOpenOnboardingKey.INSTANCE)
                .contains(appSettings.countSessionApp)
            if (sessionListed) {
                AdController.loadInterstitial(this)
            }
        } else {

            // Before the first flow is finished, the interstitial is loaded on every visit.
            AdController.loadInterstitial(this)

        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

package com.ag.battery4.ui.lfo

import adloader.NativeAdHlrUnified
import ads.AdLauncher
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.batterycharging.artcharginganimation.chargermaster.R
import config.AdConfig
import config.ConfigKeys
import config.RemoteConfig
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ni.g0_2

class Language1Activity : LanguageActivity() {

    var adEnabled: Boolean = true

    private val nativeAdLoader by lazy { NativeAdHlrUnified(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.facebook.appevents.o_2.i("launch_language")
        if (settingsViewModel.isFirstSession) {
            com.facebook.appevents.o_2.i("ufo_language")
        }
    }

    override fun onViewsReady() {
        nativeAdLoader.attachTo(binding.flNativeAd)
        nativeAdLoader.setShimmerContainer(binding.shimmerAd.shimmerContainerNative)
        nativeAdLoader.tag = "native_language_1"

        val features = AdConfig.instance
        // This boolean is passed as the first argument of g0_2.p, even though the name says it is
        // an ad unit id.
        val adUnitId = features.adValues().isNativeLanguageEnabled()
        val layoutId = R.layout.layout_native_common_new
        val adsEnabled = features.adValues().isNativeLanguageHighFloor()
        val policy = g0_2.p(
            adUnitId,
            layoutId,
            "ca-app-pub-0000000000000000/0000000001",
            "ca-app-pub-0000000000000000/0000000002",
            adsEnabled
        )
        // Each emitted value goes to the loader, and collection stops with the activity's
        // lifecycle.
        policy.onEach { nativeAdLoader.submit(it) }.launchIn(lifecycleScope)

        if (settingsViewModel.isFinishFirstFlow2) {
            // For returning users, the ad shows only when the current session count is in the
            // remote list. First-flow users always see it.
            val remote = RemoteConfig.instance.configValues().getIntList(ConfigKeys.LIST_REOPEN_ONBOARDING)
                .contains(settingsViewModel.getCountSessionApp2())
            if (remote) {
                AdLauncher.show(this)
            }
        } else {

            AdLauncher.show(this)

        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

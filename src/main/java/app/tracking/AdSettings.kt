/*
 * Holds the remote switches for the app's ad placements in the "ad_settings" preferences.
 * fetchRemoteValues hands each listed key to storeRemoteValue, one after another, so the stored
 * values follow the remote config.
 */
package app.tracking

import app.remoteconfig.RemoteConfigStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Remote flags that switch each ad placement on or off.
 */
class AdSettings : RemoteConfigStore() {
    override val preferencesName = "ad_settings"

    override fun fetchRemoteValues(remoteConfig: FirebaseRemoteConfig) {
        // Java singletons are passed as INSTANCE and Kotlin objects by name; a key left out of
        // this list is not refreshed by this call.
        listOf(
            AdsEnableKey.INSTANCE, AdUnitA001.INSTANCE, AdUnitA002.INSTANCE, BannerAdB001.INSTANCE,
            BannerAdB002.INSTANCE, BannerAdB003.INSTANCE, InterSplashLoadAdsKey.INSTANCE,
            InterstitialI001.INSTANCE, InterstitialI002.INSTANCE, InterstitialI003.INSTANCE,
            InterstitialI004.INSTANCE, InterstitialI005.INSTANCE, InterstitialI006.INSTANCE,
            NativeAdN001.INSTANCE, NativeAdN002.INSTANCE, NativeAdN003.INSTANCE, NativeAdN004.INSTANCE,
            NativeAdN005.INSTANCE, NativeAd014.INSTANCE, NativeAd015.INSTANCE, NativeAd016.INSTANCE,
            OnboardingLoadAdsKey.INSTANCE, RewardAdR001.INSTANCE, RewardAdR002.INSTANCE,
            OnbFullScreenNativeKey, OnbFullScreenNativeBackupKey, OnbNativeKey, OnbNativeBackupKey, AppOpenResumeKey,
            NativeHomeKey, NativeHomeRefreshKey, NativeHomeLayoutKey
        ).forEach { remoteConfig.storeRemoteValue(it) }
    }

    companion object {
        /**
         * The one shared instance; BatteryApplication sets its application at startup.
         */
        val instance = AdSettings()
    }
}

/*
 * Sets Firebase Remote Config to a 30-second fetch timeout and a one-hour minimum fetch interval,
 * then fetches and activates. Only when that reports true do the three stores copy values from it.
 * Otherwise their previously saved preferences stay as they are.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import app.tracking.AdSettings
import app.tracking.AnalyticsSettings
import app.tracking.FeatureFlagManager
import kotlinx.coroutines.tasks.await

object RemoteConfigFetcher {
  suspend fun fetchAndActivateConfig() {
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    remoteConfig.setConfigSettingsAsync(
      remoteConfigSettings {
        fetchTimeoutInSeconds = 30
        minimumFetchIntervalInSeconds = 3600
      }
    )

    // A thrown exception counts as false, as does fetchAndActivate returning false when nothing
    // new was activated, so the stores are skipped in both cases.
    val fetchSuccessful = runCatching { remoteConfig.fetchAndActivate().await() }
      .getOrElse { false }

    if (fetchSuccessful) {
      // Hand off the fetched config to every store.
      val remoteConfigStores = listOf(
        AdSettings.instance,
        FeatureFlagManager.instance,
        AnalyticsSettings.instance
      )
      remoteConfigStores.forEach { it.fetchRemoteValues(remoteConfig) }
    }
  }
}

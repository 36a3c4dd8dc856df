package app.tracking

import app.remoteconfig.RemoteConfigStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Remote session lists: when to ask for a rating and when to reopen language or onboarding.
 */
class AnalyticsSettings : RemoteConfigStore() {
    override val preferencesName = "analytics_settings"

    override fun fetchRemoteValues(remoteConfig: FirebaseRemoteConfig) {
        // Only these four keys are stored from the fetched config; a key missing from this list is
        // never stored.
        listOf(
            ListRateExitKey.INSTANCE, ListRateSaveKey.INSTANCE, ListReOpenLanguageKey.INSTANCE,
            ListReOpenOnboardingKey.INSTANCE
        ).forEach { remoteConfig.storeRemoteValue(it) }
    }

    companion object {
        val instance = AnalyticsSettings()
    }
}

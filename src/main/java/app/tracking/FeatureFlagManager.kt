/*
 * Stores four remote strings, for categories, themes, in-app update and splash layout, in the
 * "feature_flags" preferences when fetchRemoteValues runs; the companion holds the shared
 * instance.
 */
package app.tracking

import app.remoteconfig.RemoteConfigStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Remote strings: layouts, the theme catalogue and the update prompt.
 */
class FeatureFlagManager : RemoteConfigStore() {
    override val preferencesName = "feature_flags"

    override fun fetchRemoteValues(remoteConfig: FirebaseRemoteConfig) {
        listOf(CategoryKey.INSTANCE, ThemeKey.INSTANCE, InAppUpdateKey.INSTANCE, SplashLayoutKey.INSTANCE).forEach { remoteConfig.storeRemoteValue(it) }
    }

    companion object {
        val instance = FeatureFlagManager()
    }
}

/*
 * Fetches and activates remote config, throwing a timeout cancellation if it exceeds
 * adTimeoutMillis.
 */
package app.splash

import app.remoteconfig.RemoteConfigFetcher
import com.ag.battery4.ui.splash.SplashActivity
import kotlinx.coroutines.withTimeout

internal suspend fun SplashActivity.splashAdDelay(): Unit =
    withTimeout(adTimeoutMillis) {
        RemoteConfigFetcher.fetchAndActivateConfig()
    }

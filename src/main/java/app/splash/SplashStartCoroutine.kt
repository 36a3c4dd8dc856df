/*
 * Runs the splash activity's ad initialization from a suspend context.
 */
package app.splash

import com.ag.battery4.ui.splash.SplashActivity

internal suspend fun SplashActivity.splashStartCoroutine() {
    initializeAds()
}

/*
 * Waits minSplashMillis, sets the consent status to true, then navigates past the splash.
 */
package app.splash

import ads.ConsentHelper
import com.ag.battery4.ui.splash.SplashActivity
import kotlinx.coroutines.delay

internal suspend fun SplashActivity.splashDelay() {
    delay(minSplashMillis)
    ConsentHelper.consentStatus.value = true

    navigateNext()
}

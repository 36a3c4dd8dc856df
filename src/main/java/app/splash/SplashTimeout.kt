/*
 * After a fixed three-second delay, sets consent status true and navigates onward.
 */
package app.splash

import ads.ConsentHelper
import com.ag.battery4.ui.splash.SplashActivity
import kotlinx.coroutines.delay

internal suspend fun SplashActivity.splashTimeout() {
    delay(3000L)
    ConsentHelper.consentStatus.value = true
    navigateNext()
}

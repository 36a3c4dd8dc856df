package app.splash

import app.consent.ConsentStateHolder
import com.ag.battery4.ui.splash.SplashActivity
import kotlinx.coroutines.delay

internal suspend fun SplashActivity.splashTimeout() {
    delay(3000L)
    // Consent is set true before navigating, after a fixed three-second wait.
    ConsentStateHolder.consentState.value = true
    navigateNext()
}

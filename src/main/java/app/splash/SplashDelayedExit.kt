/*
 * Navigates past the splash after maxWaitMillis, unless the calling scope stops being active
 * first.
 */
package app.splash

import com.ag.battery4.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.splashDelayedExit(activity: SplashActivity) {
    delay(activity.maxWaitMillis)
    // Skips navigation if the scope was cancelled once the delay returned.
    if (isActive) {
        activity.navigateNext()
    }
}

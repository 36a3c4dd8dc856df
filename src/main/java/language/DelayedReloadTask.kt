/*
 * Waits 1.5 seconds, then opens the next screen only if the coroutine is still active.
 */
package language

import com.ag.battery4.ui.lfo.ApplyLanguageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.delayedReloadTask(activity: ApplyLanguageActivity) {
    delay(1500)
    if (isActive) {
        activity.openNextScreen()
    }
}

/*
 * Until cancelled, waits 30 seconds and then sends Refresh to the native ad helper, so the first
 * refresh comes only after one full wait.
 */
package app.charging.ui

import chargingevents.Refresh
import com.ag.battery4.ui.charger.ChargingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.chargingPollCoroutine(activity: ChargingActivity) {
	while (isActive) {
		delay(30_000L)
		activity.nativeAdHelper.handle(Refresh)
	}
}

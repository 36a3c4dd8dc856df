/*
 * Three seconds after starting, unless cancelled, dims the window to 3% brightness and hides the
 * system bars again.
 */
package app.charging.ui

import com.ag.battery4.ui.charger.ChargingActivity
import coroutinecore.hideSystemBars
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.chargingDimCoroutine(activity: ChargingActivity) {
	delay(3000)
	if (isActive) {
		activity.window.attributes = activity.window.attributes.apply { screenBrightness = 0.03f }
		activity.window.hideSystemBars()
	}
}

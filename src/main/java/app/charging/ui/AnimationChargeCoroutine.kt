/*
 * Waits for the current player item's duration, then opens the charging screen unless the
 * coroutine was cancelled meanwhile.
 */
package app.charging.ui

import com.ag.battery4.ui.charger.AnimationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.animationChargeCoroutine(activity: AnimationActivity) {
	val item = activity.playerHolder.current()
	delay(item.durationMillis)
	if (isActive) activity.openChargingActivity()
}

/*
 * Registers a BatteryReceiver whose callback collects each BatteryInfo, sends two battery
 * broadcasts, and checks what it handed over, in order.
 */
package com.ag.battery4.receiver

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BatteryReceiverTest {

    @Test
    fun handsLevelPercentAndChargingStateOfEachBroadcast() {
        val app = RuntimeEnvironment.getApplication()
        val received = ArrayList<BatteryInfo>()
        app.registerReceiver(BatteryReceiver { received.add(it) }, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        // Level 90 on a scale of 200 gives 45 percent in both. Only the status differs: full
        // counts as charging, and discharging does not.
        for (status in listOf(BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_STATUS_DISCHARGING)) {
            app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 90)
                .putExtra(BatteryManager.EXTRA_SCALE, 200)
                .putExtra(BatteryManager.EXTRA_STATUS, status))
        }
        // Broadcasts are delivered on the main looper, so nothing is received until it runs.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(BatteryInfo(45, true), BatteryInfo(45, false)), received)
    }
}

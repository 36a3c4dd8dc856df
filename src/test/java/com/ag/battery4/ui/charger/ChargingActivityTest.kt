/*
 * Opens the charging screen after resumedAdActivity, sends a battery broadcast, and checks the
 * level text, the native ad, and that a tap closes the screen.
 */
package com.ag.battery4.ui.charger

import ads.resumedAdActivity
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import com.ag.battery4.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChargingActivityTest {
    @Test
    fun showsTheLevelOfTheBroadcastAndTheAdAndATapClosesIt() {
        resumedAdActivity()
        val activity = Robolectric.buildActivity(ChargingActivity::class.java).setup().get()
        activity.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC))
        shadowOf(Looper.getMainLooper()).idle()
        // 57 on a scale of 100 reads "57%", without the space the battery info screen uses.
        assertEquals("57%", activity.binding.tvCurrentCharging.text.toString())
        assertEquals(1, activity.binding.flNativeAd.childCount)
        // tap fails unless the root is shown and sized, so this checks a real touch, not just the
        // listener.
        tap(activity.binding.root)
        assertTrue(activity.isFinishing)
    }
}

/*
 * Hosts BatteryInfoFragment in a bare activity, sends one battery broadcast, and reads each value
 * row back as text. levelBand is checked on its own at the band edges.
 */
package com.ag.battery4.ui.batteryinfo

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ag.battery4.ui.batteryinfo.BatteryInfoFragment.Companion.levelBand
import com.batterycharging.artcharginganimation.chargermaster.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryInfoFragmentTest {
    @Test
    fun showsTheValuesOfTheBroadcast() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = BatteryInfoFragment()
        // commitNow attaches the fragment and builds its view before the broadcast is sent.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        activity.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
            .putExtra(BatteryManager.EXTRA_VOLTAGE, 4350).putExtra(BatteryManager.EXTRA_TEMPERATURE, 287)
            .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT)
            .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-poly"))
        shadowOf(Looper.getMainLooper()).idle()
        with(fragment.binding) {
            // Voltage 4350 stays in millivolts. Temperature 287 is tenths of a degree and reads
            // 28.7 °C. Level 57, with no scale extra, shows as 57 %.
            assertEquals(listOf("Charging", "4350 mV", "28.7 °C", "Overheat", "Li-poly", "57 %"),
                listOf(biCharging.info, biVoltage.info, biTemperature.info, biHealth.info, biType.info, tvBatteryStatus.text.toString()))
        }
    }

    @Test
    fun levelBands() {
        // Each pair is a drawable and a colour. The levels 15/16 and 90/91 pin two band edges,
        // while 40 and 70 only sample inside their bands.
        assertEquals(R.drawable.battery_10_percent to "#FF692E", levelBand(15))
        assertEquals(R.drawable.battery_20_percent to "#F4BE00", levelBand(16))
        assertEquals(R.drawable.battery_20_percent to "#F4BE00", levelBand(40))
        assertEquals(R.drawable.battery_60_percent to "#F4BE00", levelBand(70))
        assertEquals(R.drawable.battery_80_percent to "#00F40A", levelBand(90))
        assertEquals(R.drawable.battery_100_percent to "#00F40A", levelBand(91))
    }
}

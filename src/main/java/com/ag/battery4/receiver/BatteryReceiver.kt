package com.ag.battery4.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

data class BatteryInfo(val level: Int, val isCharging: Boolean)

/**
 * Registered for ACTION_BATTERY_CHANGED; hands each broadcast's level (percent) and charging state
 * to the callback.
 */
class BatteryReceiver(private val onBatteryChanged: (BatteryInfo) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        // A missing status reads as unknown, which counts as not charging.
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
        // A full battery still on the charger counts as charging.
        val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        // Scaled to percent with rounding down: level 150 of scale 300 gives 50, and 149 gives 49.
        onBatteryChanged(BatteryInfo(level * 100 / scale, isCharging))
    }
}

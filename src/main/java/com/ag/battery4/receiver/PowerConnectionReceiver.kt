package com.ag.battery4.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.ag.battery4.ui.charger.AnimationActivity

/**
 * Opens the charging animation when the charger is plugged in. Since Android 8 a receiver declared
 * in the manifest no longer hears ACTION_POWER_CONNECTED, so the application registers this one.
 */
class PowerConnectionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // NEW_TASK is needed because a receiver's context is not an activity.
        context.startActivity(Intent(context, AnimationActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        @JvmStatic
        fun register(context: Context) {
            // Uses the application context, so the registration outlives any screen.
            context.applicationContext.registerReceiver(PowerConnectionReceiver(), IntentFilter(Intent.ACTION_POWER_CONNECTED))
        }
    }
}

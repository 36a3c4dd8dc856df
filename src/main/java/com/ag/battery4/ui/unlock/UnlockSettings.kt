package com.ag.battery4.ui.unlock

import android.view.TextureView
import app.model.ThemeConfig
import app.settings.AppSettings
import app.settings.AudioPlayer
import com.ag.battery4.databinding.FragmentUnlockBinding
import com.ag.battery4.receiver.BatteryInfo

/** The lock state the unlock screen reads; the app stores none, so the screen is never locked. */
class LockSetting(val isLocked: Boolean = false, val isAllowUnlock: Boolean = true)

// What the unlock screen reads from the settings that the app keeps no preference for.
val AppSettings.batteryInfo: BatteryInfo? get() = null
val AppSettings.swipeHintsEnabled: Boolean get() = true
/**
 * Follows the first session rather than a stored flag of its own.
 */
val AppSettings.isFirstRun: Boolean get() = isFirstSession()
/**
 * A new, unlocked LockSetting is built on every read.
 */
val AppSettings.lockSetting: LockSetting get() = LockSetting()

val ThemeConfig.sound: String get() = soundUrl

fun AudioPlayer.setVideoTextureView(view: TextureView) = player.setVideoTextureView(view)

/** The battery level shown in the app bar. */
var FragmentUnlockBinding.batteryInfo: BatteryInfo?
    get() = null
    set(value) {
        // A null info clears the text; a level of 80 shows as "80%". Reading the property always
        // gives null.
        tvBatteryValue.text = value?.let { "${it.level}%" }
    }

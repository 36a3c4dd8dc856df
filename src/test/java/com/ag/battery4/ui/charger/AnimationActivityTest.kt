/*
 * Checks the charging animation screen against stored settings: how long it stays open, which
 * touch closes it, its label, and its video. Each test writes the settings first and then
 * launches, because the activity reads them as it is created. Time is advanced on the paused main
 * looper's clock, not waited for.
 */
package com.ag.battery4.ui.charger

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import app.model.ClosingMethod
import app.model.DurationOption
import app.model.ThemeConfig
import app.settings.AppSettings
import app.settings.ThemeManager
import com.google.gson.Gson
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment
import java.io.File
import com.batterycharging.artcharginganimation.chargermaster.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AnimationActivityTest {
    private lateinit var settings: AppSettings

    @Before
    fun setUp() {
        // A fresh AppSettings for each test. Values it writes must reach the activity created
        // afterwards.
        settings = AppSettings()
    }

    private fun launch() = Robolectric.buildActivity(AnimationActivity::class.java).setup().get()

    /**
     * Builds an event at (10, 10) whose down and event times are both at, and passes it straight
     * to onTouchEvent with no view dispatch.
     */
    private fun touch(activity: AnimationActivity, action: Int, at: Long) =
        activity.onTouchEvent(MotionEvent.obtain(at, at, action, 10f, 10f, 0))

    @Test
    fun finiteDurationClosesAfterItsMillis() {
        settings.duration = DurationOption.DURATION_10
        val activity = launch()
        // DURATION_10 closes at 10,000 ms. After 9,000 ms the screen is still open, and the next
        // 1,000 ms reach the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9_000))
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun alwaysStaysOpen() {
        settings.duration = DurationOption.DURATION_ALWAYS
        val activity = launch()
        // An hour of looper time runs any delayed close that was posted, and none may finish the
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun singleTapOpensTheChargingScreen() {
        settings.closingMethod = ClosingMethod.SINGLE_TAP
        val activity = launch()
        // One down event is enough, and the start of ChargingActivity is recorded without idling.
        touch(activity, MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis())
        assertEquals(ChargingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun doubleTapNeedsTheSecondTap() {
        settings.closingMethod = ClosingMethod.DOUBLE_TAP
        val activity = launch()
        val start = SystemClock.uptimeMillis()
        touch(activity, MotionEvent.ACTION_DOWN, start)
        touch(activity, MotionEvent.ACTION_UP, start + 50)
        // After the first down and up, 50 ms apart, nothing has started. The second down, 150 ms
        // after the first, completes the double tap.
        assertNull(shadowOf(activity).nextStartedActivity)
        touch(activity, MotionEvent.ACTION_DOWN, start + 150)
        assertEquals(ChargingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun labelFollowsTheChargingState() {
        val activity = launch()
        for ((status, label) in listOf(BatteryManager.BATTERY_STATUS_CHARGING to R.string.label_charging,
                BatteryManager.BATTERY_STATUS_DISCHARGING to R.string.label_discharging)) {
            // The intent carries only a status, and the label must follow each broadcast in turn:
            // charging, then discharging.
            activity.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(activity.getString(label), activity.binding.tvBatteryStatus.text.toString())
        }
    }

    @Test
    fun aVideoThemeShowsItsVideoAgainAfterAPause() {
        val app = RuntimeEnvironment.getApplication()
        val folder = File(app.filesDir, "themes/video").apply { mkdirs() }
        // The theme is laid out by hand under filesDir/themes/video, with the video and a
        // config.json naming its path. That id is then made current, so no download runs.
        val video = File(folder, "theme_video.mp4").apply { writeBytes(app.assets.open("theme_video.mp4").readBytes()) }
        File(folder, "config.json").writeText(Gson().toJson(ThemeConfig("video", "", "", video.path, 0, "", false)))
        get<ThemeManager>(ThemeManager::class.java).prefs.edit().putString("currentThemeId", "video").commit()
        val controller = Robolectric.buildActivity(AnimationActivity::class.java).setup()
        assertTrue(controller.get().binding.textureView.isShown)
        // After a pause and a resume, the texture view must be shown again for the video.
        controller.pause().resume()
        assertTrue(controller.get().binding.textureView.isShown)
    }
}

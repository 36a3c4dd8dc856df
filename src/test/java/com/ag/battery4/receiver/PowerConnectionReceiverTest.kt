/*
 * Saves a theme, makes it current, then sends a power-connected broadcast and follows the activity
 * it starts. The download reports its end through a callback, so a latch holds the test until
 * then. The current theme id is written with commit, so it is stored before the broadcast is
 * handled.
 */
package com.ag.battery4.receiver

import android.content.Intent
import android.os.Looper
import android.view.View
import app.model.ThemeConfig
import app.settings.AudioPlayer
import app.settings.ThemeManager
import com.ag.battery4.ui.charger.AnimationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PowerConnectionReceiverTest {
    @Test
    fun powerConnectedOpensTheAnimationWithTheCurrentTheme() {
        val app = RuntimeEnvironment.getApplication()
        val manager = get<ThemeManager>(ThemeManager::class.java)
        val written = CountDownLatch(1)
        manager.downloadTheme(ThemeConfig("5", "file:///android_asset/theme_5.png", "file:///android_asset/theme_5.png",
            "file:///android_asset/theme_video.mp4", 0, "2", true)) { written.countDown() }
        written.await(5, TimeUnit.SECONDS)
        manager.prefs.edit().putString("currentThemeId", "5").commit()

        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(AnimationActivity::class.java.name, started.component?.className)
        // An activity started from a context outside any activity needs FLAG_ACTIVITY_NEW_TASK, so
        // that bit alone is checked.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = Robolectric.buildActivity(AnimationActivity::class.java, started).setup().get()
        // The video must reach the AudioPlayer shared through Koin, with the same URL given to the
        // download, and the texture view must be shown to play it.
        assertEquals("file:///android_asset/theme_video.mp4",
            get<AudioPlayer>(AudioPlayer::class.java).player.currentMediaItem?.localConfiguration?.uri.toString())
        assertEquals(View.VISIBLE, activity.binding.textureView.visibility)
    }
}

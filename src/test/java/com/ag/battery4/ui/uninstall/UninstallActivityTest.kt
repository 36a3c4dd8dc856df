/*
 * Covers the uninstall shortcut from both ends. Starting the splash and running five seconds of
 * the main looper publishes a dynamic shortcut with id "uninstall" whose intent carries the
 * arg_uninstall extra. On the uninstall screen, the still-uninstall button sends the user back
 * into the app: to the language screen while the first flow is unfinished, and to MainActivity
 * once it is finished.
 */
package com.ag.battery4.ui.uninstall

import androidx.core.content.pm.ShortcutManagerCompat
import com.ag.battery4.MainActivity
import com.ag.battery4.tap
import com.ag.battery4.ui.lfo.Language1Activity
import com.ag.battery4.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UninstallActivityTest {
    @Test
    fun splashPublishesTheShortcutAndStillUninstallGoesWhereTheFlowStands() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(app).single { it.id == "uninstall" }
        assertTrue(shortcut.intent.getBooleanExtra("arg_uninstall", false))

        val uninstall = Robolectric.buildActivity(UninstallActivity::class.java).setup().get()
        uninstall.prefs.isFinishFirstFlow = false
        // The same activity is tapped twice and only the prefs flag changes between taps, so the
        // target follows the flag's value at tap time.
        tap(uninstall.binding.btnStillUninstall)
        assertEquals(Language1Activity::class.java.name, shadowOf(uninstall).nextStartedActivity.component?.className)
        uninstall.prefs.isFinishFirstFlow = true
        tap(uninstall.binding.btnStillUninstall)
        assertEquals(MainActivity::class.java.name, shadowOf(uninstall).nextStartedActivity.component?.className)
    }
}

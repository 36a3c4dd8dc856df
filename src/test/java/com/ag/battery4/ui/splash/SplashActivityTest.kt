package com.ag.battery4.ui.splash

import android.content.Intent
import app.settings.AppSettings
import com.ag.battery4.MainActivity
import com.ag.battery4.ui.lfo.Language1Activity
import com.ag.battery4.ui.onboarding.OnboardingActivity
import com.ag.battery4.ui.uninstall.UninstallActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Starts the splash after [sessions] earlier sessions and returns the screen it moves on to. */
    private fun nextScreen(firstFlowFinished: Boolean, sessions: Int, intent: Intent = Intent()): String? =
        nextIntent(firstFlowFinished, sessions, intent)?.component?.className

    /**
     * Settings are written before the splash is built, so it reads them on creation.
     */
    private fun nextIntent(firstFlowFinished: Boolean, sessions: Int, intent: Intent = Intent()): Intent? {
        AppSettings().apply {
            isFinishFirstFlow = firstFlowFinished
            countSessionApp = sessions
        }
        // setClass keeps the caller's extras while aiming the intent at the splash.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent.setClass(app, SplashActivity::class.java)).setup()
        var next: Intent? = null
        // The loop steps up to 60 seconds of looper time; the short sleep lets background threads
        // post back before each check.
        for (second in 0 until 60) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            Thread.sleep(10)
            next = shadowOf(app).nextStartedActivity
            if (next != null) break
        }
        // The splash finished itself; ending it as Android would stops its other timers.
        splash.pause().stop().destroy()
        // Leftover starts are drained, so a later call in the same test doesn't pick up this
        // splash's screens.
        while (shadowOf(app).nextStartedActivity != null) continue
        return next
    }

    @Test
    fun firstStartGoesToTheLanguageScreen() {
        assertEquals(Language1Activity::class.java.name, nextScreen(false, 0))
    }

    @Test
    fun afterTheFirstRunsSplashAdTheLanguageScreenLoadsItsNativeAd() {
        // a first run with ads on takes the splash interstitial path, which settles consent
        val language = Robolectric.buildActivity(Language1Activity::class.java, nextIntent(false, 0)).setup().get()
        ShadowLooper.idleMainLooper()
        // One child means the native ad view was attached.
        assertEquals(1, language.binding.flNativeAd.childCount)
    }

    @Test
    fun laterStartsFollowTheReopenListsAndTheUninstallShortcut() {
        // sessions 3 and 4 are in the default reopen_language (3,5,7) and reopen_onboarding (2,4,6)
        assertEquals(Language1Activity::class.java.name, nextScreen(true, 2))
        assertEquals(OnboardingActivity::class.java.name, nextScreen(true, 3))
        // 7 sessions make session 8, which is in neither list, so main opens.
        assertEquals(MainActivity::class.java.name, nextScreen(true, 7))
        // The uninstall extra takes precedence over the session lists.
        assertEquals(UninstallActivity::class.java.name, nextScreen(true, 7, Intent().putExtra("arg_uninstall", true)))
    }

    @Test
    fun withoutConsentForAdsTheSplashStillMovesOn() {
        // the splash interstitial off, so the splash does not move on at its resume
        app.getSharedPreferences("ad_settings", 0).edit().putBoolean("I001", false).commit()
        // This is the default preferences file, where the IAB TCF consent string is read; a
        // leading 0 denies the first purpose.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putString("IABTCF_PurposeConsents", "0").commit()
        assertEquals(Language1Activity::class.java.name, nextScreen(false, 0))
    }
}

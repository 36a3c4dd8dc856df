/*
 * Covers applying a theme from the unlock screen. Each test opens MainActivity with the catalogue,
 * navigates along home's action to unlock with the arguments home passes, taps Done and takes the
 * SetThemeDialog shown among unlock's child fragments. Applying then waits for the success screen
 * and checks that the theme is current and its id is the only saved one. Rewarded-ad state is
 * cleared before each test and ad loading is allowed again after, so one test's ad never reaches
 * the other.
 */
package com.ag.battery4.ui.unlock

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ads.flags.AdFlags
import app.dialog.ClosingMethodDialog
import app.dialog.DurationDialog
import app.dialog.SetThemeDialog
import app.model.ClosingMethod
import app.model.DurationOption
import app.model.ThemeConfig
import app.settings.AppSettings
import app.settings.ThemeManager
import com.ag.battery4.startMainScreen
import com.ag.battery4.idleUntil
import com.ag.battery4.tap
import com.batterycharging.artcharginganimation.chargermaster.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import com.google.android.gms.ads.StandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnlockFragmentTest {
    /**
     * Theme 4, built from asset URIs; after applying, the current theme must equal it.
     */
    private val theme = ThemeConfig("4", "file:///android_asset/theme_4.png", "file:///android_asset/theme_4.png",
        "file:///android_asset/theme_sound.wav", 0, "2", true)
    /**
     * Resolved from Koin when the test instance is built, before any test body runs.
     */
    private val manager = get<ThemeManager>(ThemeManager::class.java)
    /**
     * Set in openSetThemeDialog and read by applyAndWait, so the dialog must be opened first.
     */
    private lateinit var navController: NavController

    @Before
    fun noRewardedAdLeft() {
        // no rewarded ad left over from other screens' tests
        AdFlags.rewardedAd = null
        AdFlags.rewardedLoading = false
    }

    @After
    fun adsLoadAgain() {
        StandIn.failLoads = false
    }

    /** Opens the unlock screen through home's action with the arguments home passes, then Done. */
    private fun openSetThemeDialog(): SetThemeDialog {
        val activity = startMainScreen(catalogue = true)
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        navController = navHost.navController
        // The theme passed under "themeConfig" is the one applying must make current.
        navController.navigate(R.id.action_homeFragment_to_unlockFragment, bundleOf("fromHome" to true, "themeConfig" to theme))
        idle()
        val unlock = navHost.childFragmentManager.primaryNavigationFragment as UnlockFragment
        // swipe hints are on, so they show until a touch
        assertTrue(unlock.binding.lavSwipeLeft.isShown && unlock.binding.lavSwipeRight.isShown)
        tap(unlock.binding.btnDone)
        idle()
        // Done leaves the set-theme dialog as unlock's only child fragment.
        return unlock.childFragmentManager.fragments.single() as SetThemeDialog
    }

    private fun applyAndWait(dialog: SetThemeDialog) {
        tap(dialog.binding.btnSetAnimation)
        idleUntil { navController.currentDestination?.id == R.id.successfullyFragment }
        assertEquals(R.id.successfullyFragment, navController.currentDestination?.id)
        assertEquals(theme, manager.getCurrentTheme())
        assertEquals(listOf("4"), manager.getSavedThemeIds())
    }

    @Test
    fun applyShowsTheRewardedAdThenSetsTheThemeCurrentWithTheChosenDurationAndClosing() {
        val dialog = openSetThemeDialog()
        // the rewarded flag is on and home preloaded the ad
        val rewarded = AdFlags.rewardedAd!!
        assertNotNull(rewarded.admobRewardedAd)
        assertEquals(View.VISIBLE, dialog.binding.tvAds.visibility)
        // The duration and closing dialogs are added to the set-theme dialog's own fragment
        // manager, tagged with their class's canonical name.
        val fragments = dialog.parentFragmentManager
        tap(dialog.binding.llDuration)
        idle()
        (fragments.findFragmentByTag(DurationDialog::class.java.canonicalName) as DurationDialog).binding.run {
            // Picking 30 seconds and applying updates the dialog's duration text, which is checked
            // below as "30 seconds".
            tap(llOption30s)
            tap(btnApply)
        }
        tap(dialog.binding.llClosingMethod)
        idle()
        (fragments.findFragmentByTag(ClosingMethodDialog::class.java.canonicalName) as ClosingMethodDialog).binding.run {
            tap(llDouble)
            tap(btnApply)
        }
        // Runs what the two applies posted before the duration text is read.
        idle()
        assertEquals("30 seconds", dialog.binding.tvDuration.text.toString())

        applyAndWait(dialog)
        // showing the ad used it up
        assertNull(rewarded.admobRewardedAd)
        // The sub-dialog choices are stored as DURATION_30 and DOUBLE_TAP, and one apply leaves
        // countSetTheme at 1.
        assertEquals(DurationOption.DURATION_30, AppSettings().duration)
        assertEquals(ClosingMethod.DOUBLE_TAP, AppSettings().closingMethod)
        assertEquals(1, AppSettings().countSetTheme)
    }

    @Test
    fun withNoRewardedAdLoadedApplySetsTheThemeStraightAway() {
        // With loads failing, home's preload leaves no ad, and the same apply path must still
        // reach the success screen.
        StandIn.failLoads = true
        val dialog = openSetThemeDialog()
        assertNull(AdFlags.rewardedAd?.admobRewardedAd)
        applyAndWait(dialog)
    }

    /**
     * Runs the main-looper tasks due now without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}

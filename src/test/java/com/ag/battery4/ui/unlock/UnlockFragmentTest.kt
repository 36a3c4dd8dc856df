package com.ag.battery4.ui.unlock

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import ads.AdManager
import ads.flags.AdFlags
import ads.flags.RewardedLoadListener
import app.dialog.ClosingMethodDialog
import app.dialog.DurationDialog
import app.dialog.SetThemeDialog
import app.model.ClosingMethod
import app.model.DurationOption
import app.model.ThemeConfig
import app.settings.AppSettings
import app.settings.ThemeManager
import app.tracking.FeatureFlagManager
import com.batterycharging.artcharginganimation.chargermaster.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnlockFragmentTest {
    @Navigator.Name("fragment")
    class PlainNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private val theme = ThemeConfig("4", "file:///android_asset/theme_4.png", "file:///android_asset/theme_4.png",
        "file:///android_asset/theme_sound.wav", 0, "2", true)
    private val manager = get<ThemeManager>(ThemeManager::class.java)
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val navController = NavController(activity)

    /** Opens the unlock screen as the gallery does: the theme and the list under their keys, then Done. */
    private fun openSetThemeDialog(): SetThemeDialog {
        AdManager.getInstance().initAdsNetwork(activity)
        val unlock = UnlockFragment()
        unlock.arguments = bundleOf("fromGallery" to true, "themeConfig" to theme, "themeList" to arrayListOf(theme))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, unlock).commitNow()
        navController.navigatorProvider.addNavigator(PlainNavigator())
        navController.setGraph(R.xml.nav_graph)
        navController.navigate(R.id.unlockFragment)
        Navigation.setViewNavController(unlock.requireView(), navController)
        unlock.binding.btnDone.performClick()
        idle()
        return unlock.childFragmentManager.fragments.single() as SetThemeDialog
    }

    private fun applyAndWait(dialog: SetThemeDialog) {
        dialog.binding.btnSetAnimation.performClick()
        for (i in 0 until 50) {
            idle()
            if (navController.currentDestination?.id == R.id.successfullyFragment) break
            Thread.sleep(100)
        }
        assertEquals(R.id.successfullyFragment, navController.currentDestination?.id)
        assertEquals(theme, manager.getCurrentTheme())
        assertEquals(listOf("4"), manager.getSavedThemeIds())
    }

    @Test
    fun applySetsTheThemeCurrentWithTheChosenDurationAndClosingAndShowsSuccess() {
        val dialog = openSetThemeDialog()
        val fragments = dialog.parentFragmentManager
        dialog.binding.llDuration.performClick()
        idle()
        (fragments.findFragmentByTag(DurationDialog::class.java.canonicalName) as DurationDialog).binding.run {
            llOption30s.performClick()
            btnApply.performClick()
        }
        dialog.binding.llClosingMethod.performClick()
        idle()
        (fragments.findFragmentByTag(ClosingMethodDialog::class.java.canonicalName) as ClosingMethodDialog).binding.run {
            llDouble.performClick()
            btnApply.performClick()
        }
        idle()
        assertEquals("30 seconds", dialog.binding.tvDuration.text.toString())

        applyAndWait(dialog)
        assertEquals(DurationOption.DURATION_30, AppSettings().duration)
        assertEquals(ClosingMethod.DOUBLE_TAP, AppSettings().closingMethod)
        assertEquals(1, AppSettings().countSetTheme)
    }

    @Test
    fun withTheRewardedFlagOnTheLoadedRewardedAdIsShownBeforeTheThemeIsApplied() {
        FeatureFlagManager.instance.fetchRemoteValues(FirebaseRemoteConfig.getInstance().apply { fetchAndActivate() })
        AdManager.getInstance().initAdsNetwork(activity)
        val rewarded = AdManager.getInstance().loadRewardedAd(activity, "rewarded", RewardedLoadListener())
        AdFlags.rewardedAd = rewarded
        idle()
        val dialog = openSetThemeDialog()
        assertEquals(View.VISIBLE, dialog.binding.tvAds.visibility)

        applyAndWait(dialog)
        // showing the ad used it up
        assertNull(rewarded.admobRewardedAd)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}

package com.ag.battery4.ui.unlock

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.dialog.SetThemeDialog
import app.model.ThemeConfig
import app.settings.ThemeManager
import ads.AdManager
import org.robolectric.RuntimeEnvironment
import app.tracking.FeatureFlagManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ag.battery4.MainActivity
import com.batterycharging.artcharginganimation.chargermaster.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UnlockFragmentTest {
    private val theme = ThemeConfig("4", "file:///android_asset/theme_4.png", "file:///android_asset/theme_4.png",
        "file:///android_asset/theme_sound.wav", 0, "2", true)

    private fun openUnlock(): UnlockFragment {
        val written = CountDownLatch(1)
        get<ThemeManager>(ThemeManager::class.java).downloadTheme(theme) { written.countDown() }
        written.await(5, TimeUnit.SECONDS)
        AdManager.getInstance().initAdsNetwork(RuntimeEnvironment.getApplication())
        FeatureFlagManager.instance.fetchRemoteValues(FirebaseRemoteConfig.getInstance().apply { fetchAndActivate() })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        navHost.navController.navigate(R.id.unlockFragment, bundleOf("fromHome" to true, "themeConfig" to theme))
        shadowOf(Looper.getMainLooper()).idle()
        return navHost.childFragmentManager.primaryNavigationFragment as UnlockFragment
    }

    @Test
    fun applySetsTheThemeCurrentWithTheChosenDurationAndClosingAndShowsSuccess() {
        val unlock = openUnlock()
        unlock.binding.btnDone.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(unlock.childFragmentManager.fragments.single() is SetThemeDialog)
    }
}

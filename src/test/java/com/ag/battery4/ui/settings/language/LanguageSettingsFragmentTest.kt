/*
 * Opens the language list the way settings does, by navigating home's nav host to settings and
 * then along the settings-to-language action. It then checks that picking the second row and
 * tapping Done stores "es" in AppSettings and pops back to settings.
 */
package com.ag.battery4.ui.settings.language

import androidx.navigation.fragment.NavHostFragment
import app.settings.AppSettings
import com.ag.battery4.startMainScreen
import com.ag.battery4.tap
import com.batterycharging.artcharginganimation.chargermaster.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LanguageSettingsFragmentTest {
    @Test
    fun doneStoresTheChosenLanguageAndGoesBack() {
        val main = startMainScreen()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        host.navController.navigate(R.id.settingsFragment)
        host.navController.navigate(R.id.action_settingsFragment_to_languageSettingsFragment)
        // Runs the queued navigation work so the language screen is the primary fragment.
        ShadowLooper.idleMainLooper()
        val screen = host.childFragmentManager.primaryNavigationFragment as LanguageSettingsFragment

        // The second row; its language code is the one Done must save.
        tap(screen.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView)
        tap(screen.binding.btnDone)
        ShadowLooper.idleMainLooper()

        assertEquals("es", AppSettings().languageSelected)
        assertEquals(R.id.settingsFragment, host.navController.currentDestination?.id)
    }
}

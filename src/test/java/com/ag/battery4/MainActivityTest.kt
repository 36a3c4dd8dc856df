/*
 * Starts the main screen as the splash leaves it, without the remote catalogue, and walks its
 * bottom navigation: home first, then the gallery's empty state, then settings. Each selection
 * only takes effect once the main looper runs, so every switch is followed by an idle before the
 * nav host's primary fragment is read.
 */
package com.ag.battery4

import androidx.navigation.fragment.NavHostFragment
import android.view.View
import com.ag.battery4.ui.gallery.GalleryFragment
import com.ag.battery4.ui.home.HomeFragment
import com.ag.battery4.ui.settings.SettingsFragment
import com.batterycharging.artcharginganimation.chargermaster.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun opensOnHomeAndTheBottomNavigationSwitchesScreens() {
        val main = startMainScreen()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        assertTrue(main.navigationReady)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)

        // a first run: no theme applied yet, so the gallery shows its empty state
        main.binding.bottomNavigationView.selectedItemId = R.id.galleryFragment
        // The fragment transaction that the selection starts runs only on the main looper. Without
        // this idle, the primary fragment would still be home and the cast below would throw.
        ShadowLooper.idleMainLooper()
        val gallery = host.childFragmentManager.primaryNavigationFragment as GalleryFragment
        assertEquals(View.VISIBLE, gallery.binding.imgEmpty.visibility)

        main.binding.bottomNavigationView.selectedItemId = R.id.settingsFragment
        ShadowLooper.idleMainLooper()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SettingsFragment)
    }
}

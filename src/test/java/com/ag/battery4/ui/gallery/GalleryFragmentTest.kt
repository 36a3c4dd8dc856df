/*
 * Saves two themes, makes the first current, and hosts GalleryFragment in a bare activity. The
 * tests then read the list order, the current-theme mark, and where a tap navigates. Setup waits
 * on the downloads before adding the fragment, and each later change needs an idle before holders
 * are read.
 */
package com.ag.battery4.ui.gallery

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.gallery.GalleryViewHolder
import app.model.ThemeConfig
import app.settings.ThemeManager
import com.ag.battery4.tap
import com.batterycharging.artcharginganimation.chargermaster.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GalleryFragmentTest {
    /**
     * Registered under the name "fragment", this navigator takes the place of the one the graph's
     * fragment destinations use. The controller can then move between destinations without any
     * fragment transactions.
     */
    @Navigator.Name("fragment")
    class PlainNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private lateinit var manager: ThemeManager
    private val fragment = GalleryFragment()

    @Before
    fun setUp() {
        manager = get(ThemeManager::class.java)
        // Two downloads, one count each. The await returns after both callbacks or after five
        // seconds.
        val written = CountDownLatch(2)
        for (id in listOf("a", "b")) {
            manager.downloadTheme(ThemeConfig(id, "file:///android_asset/default.png", "", "", 0, "1", true)) { written.countDown() }
            manager.saveThemeId(id)
        }
        written.await(5, TimeUnit.SECONDS)
        // Written with commit, so the fragment sees "a" as current when it first binds.
        manager.prefs.edit().putString("currentThemeId", "a").commit()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
    }


    /**
     * Only laid-out rows have holders. Any other position gives null, and the cast throws.
     */
    private fun holder(position: Int) =
        fragment.binding.rvTheme.findViewHolderForAdapterPosition(position) as GalleryViewHolder

    @Test
    fun listsSavedThemesNewestFirstWithTheCurrentMarked() {
        // Saved order is a then b, so newest first gives b, a. Only a, in row 1, carries the
        // current mark.
        assertEquals(listOf("b", "a"), fragment.themeAdapter.currentList.map { it.themeId })
        assertEquals(View.GONE, holder(0).binding.tvCurrent.visibility)
        assertEquals(View.VISIBLE, holder(1).binding.tvCurrent.visibility)

        manager.prefs.edit().putString("currentThemeId", "b").commit()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, holder(0).binding.tvCurrent.visibility)
        assertEquals(View.GONE, holder(1).binding.tvCurrent.visibility)
    }

    @Test
    fun tapOpensUnlockWithTheTheme() {
        val navController = NavController(fragment.requireContext())
        navController.navigatorProvider.addNavigator(PlainNavigator())
        navController.setGraph(R.xml.nav_graph)
        // Navigating to the gallery first makes it the current destination, so actions defined on
        // it resolve.
        navController.navigate(R.id.galleryFragment)
        Navigation.setViewNavController(fragment.requireView(), navController)

        tap(holder(0).itemView)

        assertEquals(R.id.unlockFragment, navController.currentDestination?.id)
        // Row 0 is theme b, passed as the themeConfig argument of the unlock entry.
        assertEquals("b", navController.currentBackStackEntry?.arguments?.getParcelable<ThemeConfig>("themeConfig")?.themeId)
    }
}

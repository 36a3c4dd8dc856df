/*
 * Opens the all-themes screen from home with the remote catalogue, filters it with a category
 * chip, and opens a theme's preview. Taps go through tap, so each view must be shown and sized.
 */
package com.ag.battery4.ui.home.all

import android.os.Looper
import ads.inForeground
import androidx.navigation.fragment.NavHostFragment
import app.model.Theme
import com.ag.battery4.startMainScreen
import com.ag.battery4.idleUntil
import com.ag.battery4.tap
import com.batterycharging.artcharginganimation.chargermaster.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AllThemeFragmentTest {

    @Test
    fun allThemeListsEveryThemeAChipFiltersToItsCategoryAndAThemeOpensItsPreview() {
        inForeground()
        val activity = startMainScreen(catalogue = true)
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        navHost.navController.navigate(R.id.action_homeFragment_to_allThemeFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val allThemes = navHost.childFragmentManager.primaryNavigationFragment as AllThemeFragment

        // Unfiltered, the grid shows all 9 catalogue themes.
        assertEquals(9, allThemes.themeAdapter.currentList.size)
        val chips = allThemes.binding.rvCategory
        tap(chips.findViewHolderForAdapterPosition(1)!!.itemView)
        // the grid's list adapter works out the new list off the main thread, then commits it
        idleUntil { allThemes.themeAdapter.currentList.size != 9 }
        // Each remaining theme's category is looked up by id in the chip adapter's list. Chip 1
        // selects Nature, and its three themes remain.
        assertEquals(List(3) { "Nature" }, allThemes.themeAdapter.currentList.map { theme ->
            val category = chips.adapter.let { it as app.category.ui.CategoryAdapter }.currentList.first { it.id == (theme as Theme).categoryId }
            category.name
        })

        // online, a theme not yet downloaded opens its preview, as on home
        tap(allThemes.binding.rvTheme.findViewHolderForAdapterPosition(0)!!.itemView)
        // Runs the main looper over five seconds of clock, so delayed steps before the navigation
        // can run.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(R.id.previewFragment, navHost.navController.currentDestination?.id)
    }
}

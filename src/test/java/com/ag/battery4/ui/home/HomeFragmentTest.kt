/*
 * Drives home inside the real main screen: catalogue order, the offline tap, the ad slots in the
 * grid, the back-press dialogs, and the battery receiver count across a back-stack round trip.
 * homeWithCatalogue fetches the remote values before the activity is built, so home's first list
 * already holds the catalogue.
 */
package com.ag.battery4.ui.home

import android.net.ConnectivityManager
import android.os.Looper
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.DialogFragment
import app.dialog.ExitDialog
import app.dialog.NoInternetDialog
import app.dialog.RatingDialog
import app.settings.AppSettings
import app.model.CategoryInfo
import app.model.Theme
import com.ag.battery4.MainActivity
import com.ag.battery4.receiver.BatteryReceiver
import com.ag.battery4.startMainScreen
import com.ag.battery4.tap
import com.batterycharging.artcharginganimation.chargermaster.R
import home.HomeCategoryViewHolder
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    /** Home in the main screen, with the remote catalogue. */
    private fun homeWithCatalogue(): Pair<MainActivity, HomeFragment> {
        val activity = startMainScreen(catalogue = true)
        // Lets the lists computed from the fetched catalogue commit before home is read.
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        return activity to navHost.childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    @Test
    fun mainScreenListsTheCatalogueByCategoryAndAnOfflineThemeTapShowsNoInternet() {
        val (activity, home) = homeWithCatalogue()

        // Each category row is followed by its three themes: 3 categories and 9 themes, 12 rows.
        assertEquals(
            listOf("Neon", "1", "2", "3", "Nature", "4", "5", "6", "Space", "7", "8", "9"),
            home.themeListAdapter.currentList.map { if (it is CategoryInfo) it.name else (it as Theme).id }
        )
        val grid = home.binding.rvTheme
        assertEquals("Neon", (grid.findViewHolderForAdapterPosition(0) as HomeCategoryViewHolder).binding.title.text)

        // With no active network, tapping theme row 1 must show the no-internet dialog.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        tap(grid.findViewHolderForAdapterPosition(1)!!.itemView)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.childFragmentManager.findFragmentByTag("NoInternetDialog") is NoInternetDialog)
    }

    @Test
    fun theGridReservesItsAdSlotsFromTheCatalogueAndFillsEach() {
        val (_, home) = homeWithCatalogue()
        val grid = home.binding.rvTheme
        val adapter = home.nativeAdAdapter!!
        // 12 catalogue rows; home's slots are the 4th row, then the 11th item (after one slot)
        assertEquals(14, adapter.itemCount)
        // Rows 0-2 keep their places and the slot sits at 3. Rows 3-9 move to 4-10, the second
        // slot takes 11, and rows 10-11 end at 12-13: 12 rows plus 2 slots.
        assertEquals(listOf(3, 11), (0 until adapter.itemCount).filter { adapter.getItemViewType(it) == 2 })
        for (position in listOf(3, 11)) {
            // Off-screen rows have no holder, so each slot is scrolled into view and laid out
            // before its ad view is checked.
            grid.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            val slot = grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<FrameLayout>(R.id.flNativeAd)!!
            assertTrue(slot.getChildAt(0) is NativeAdView)
        }
    }

    @Test
    fun backAsksForARatingOnTheListedExitsUntilRatedThenOffersTheExitDialog() {
        val activity = startMainScreen()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val home = navHost.childFragmentManager.primaryNavigationFragment as HomeFragment
        // Dismisses each leftover dialog (each child must be a DialogFragment, or the cast
        // throws), runs the exit flow again, and returns the one dialog it adds.
        fun dialogOnBack(): Any? {
            home.childFragmentManager.fragments.forEach { (it as DialogFragment).dismissNow() }
            home.showExitDialog()
            home.childFragmentManager.executePendingTransactions()
            return home.childFragmentManager.fragments.single()
        }
        // the default exit_app_rating_session list is 1..5 and the exit count starts at 1
        assertTrue(dialogOnBack() is RatingDialog)
        // Writes go through new AppSettings instances, and home must read them back on the next
        // back press.
        AppSettings().isFinishRate = true
        assertTrue(dialogOnBack() is ExitDialog)
        // With no rating given, a count of 6 lies outside the listed sessions, so the exit dialog
        // is offered instead.
        AppSettings().apply { isFinishRate = false; countRateExit = 6 }
        assertTrue(dialogOnBack() is ExitDialog)
    }

    @Test
    fun homeRebuiltFromTheBackStackKeepsOneBatteryReceiver() {
        val (activity, _) = homeWithCatalogue()
        fun batteryReceivers() = shadowOf(activity.application).registeredReceivers.count { it.broadcastReceiver is BatteryReceiver }
        // Counted once home is shown. The round trip must end with the same count of
        // BatteryReceivers on the application.
        val before = batteryReceivers()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController
        navController.navigate(R.id.action_homeFragment_to_batteryInfoFragment)
        shadowOf(Looper.getMainLooper()).idle()
        navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.homeFragment, navController.currentDestination!!.id)
        assertEquals(before, batteryReceivers())
    }
}

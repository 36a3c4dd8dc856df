/*
 * Checks each row of the settings screen against its target. The fragment is hosted in a plain
 * AppCompatActivity with a NavController built by hand. The controller gets a bare navigator
 * registered under the name "fragment", so the app's nav graph can be set and navigated with no
 * fragment transactions. Settings is then made the current destination and the controller is
 * attached to the fragment's view, so row clicks navigate through it. Rows that leave the app are
 * read from the application's started activities, and the rate row's dialog from the child
 * fragment manager.
 */
package com.ag.battery4.ui.settings

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.dialog.RatingDialog
import com.ag.battery4.tap
import com.batterycharging.artcharginganimation.chargermaster.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    @Navigator.Name("fragment")
    class PlainNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun eachRowReachesItsTarget() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val navController = NavController(activity)
        navController.navigatorProvider.addNavigator(PlainNavigator())
        navController.setGraph(R.xml.nav_graph)
        // Settings is made current first, so the row actions start from its destination and
        // popBackStack returns there.
        navController.navigate(R.id.settingsFragment)
        Navigation.setViewNavController(fragment.requireView(), navController)
        // Activities started from the fragment are read from the application's shadow.
        val app = shadowOf(activity.application)

        tap(fragment.binding.llLanguage)
        assertEquals(R.id.languageSettingsFragment, navController.currentDestination?.id)
        // Returns to settings so the help row navigates from there.
        navController.popBackStack()
        tap(fragment.binding.llHelp)
        assertEquals(R.id.helpFragment, navController.currentDestination?.id)

        tap(fragment.binding.llShare)
        assertEquals(Intent.ACTION_CHOOSER, app.nextStartedActivity.action)
        tap(fragment.binding.llPolicy)
        assertEquals("https://docs.example/document/d/document-one/pub", app.nextStartedActivity.dataString)
        tap(fragment.binding.llTos)
        assertEquals("https://docs.example/document/d/document-two/pub", app.nextStartedActivity.dataString)

        tap(fragment.binding.llRate)
        // DialogFragment.show commits a transaction that is not run at once; executing it makes
        // the rating dialog the only child fragment.
        fragment.childFragmentManager.executePendingTransactions()
        assertTrue(fragment.childFragmentManager.fragments.single() is RatingDialog)
    }
}

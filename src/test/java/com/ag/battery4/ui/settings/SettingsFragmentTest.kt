package com.ag.battery4.ui.settings

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.dialog.RatingDialog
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
        navController.navigate(R.id.settingsFragment)
        Navigation.setViewNavController(fragment.requireView(), navController)
        val app = shadowOf(activity.application)

        fragment.binding.llLanguage.performClick()
        assertEquals(R.id.languageSettingsFragment, navController.currentDestination?.id)
        navController.popBackStack()
        fragment.binding.llHelp.performClick()
        assertEquals(R.id.helpFragment, navController.currentDestination?.id)

        fragment.binding.llShare.performClick()
        assertEquals(Intent.ACTION_CHOOSER, app.nextStartedActivity.action)
        fragment.binding.llPolicy.performClick()
        assertEquals("https://docs.example/document/d/document-one/pub", app.nextStartedActivity.dataString)
        fragment.binding.llTos.performClick()
        assertEquals("https://docs.example/document/d/document-two/pub", app.nextStartedActivity.dataString)

        fragment.binding.llRate.performClick()
        fragment.childFragmentManager.executePendingTransactions()
        assertTrue(fragment.childFragmentManager.fragments.single() is RatingDialog)
    }
}

package com.ag.battery4.ui.home

import android.net.ConnectivityManager
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import ads.AdManager
import androidx.fragment.app.DialogFragment
import app.dialog.ExitDialog
import app.dialog.NoInternetDialog
import app.dialog.RatingDialog
import app.settings.AppSettings
import app.model.CategoryInfo
import app.model.Theme
import app.tracking.FeatureFlagManager
import com.ag.battery4.MainActivity
import com.batterycharging.artcharginganimation.chargermaster.R
import home.HomeCategoryViewHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun mainScreenListsTheCatalogueByCategoryAndAnOfflineThemeTapShowsNoInternet() {
        AdManager.getInstance().initAdsNetwork(RuntimeEnvironment.getApplication())
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetchAndActivate()
        FeatureFlagManager.instance.fetchRemoteValues(remoteConfig)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val home = navHost.childFragmentManager.primaryNavigationFragment as HomeFragment

        assertEquals(
            listOf("Neon", "1", "2", "3", "Nature", "4", "5", "6", "Space", "7", "8", "9"),
            home.themeListAdapter.currentList.map { if (it is CategoryInfo) it.name else (it as Theme).id }
        )
        val grid = home.binding.rvTheme
        assertEquals("Neon", (grid.findViewHolderForAdapterPosition(0) as HomeCategoryViewHolder).binding.title.text)

        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.childFragmentManager.findFragmentByTag("NoInternetDialog") is NoInternetDialog)
    }

    @Test
    fun backAsksForARatingOnTheListedExitsUntilRatedThenOffersTheExitDialog() {
        AdManager.getInstance().initAdsNetwork(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val home = navHost.childFragmentManager.primaryNavigationFragment as HomeFragment
        fun dialogOnBack(): Any? {
            home.childFragmentManager.fragments.forEach { (it as DialogFragment).dismissNow() }
            home.showExitDialog()
            home.childFragmentManager.executePendingTransactions()
            return home.childFragmentManager.fragments.single()
        }
        // the default exit_app_rating_session list is 1..5 and the exit count starts at 1
        assertTrue(dialogOnBack() is RatingDialog)
        AppSettings().isFinishRate = true
        assertTrue(dialogOnBack() is ExitDialog)
        AppSettings().apply { isFinishRate = false; countRateExit = 6 }
        assertTrue(dialogOnBack() is ExitDialog)
    }
}

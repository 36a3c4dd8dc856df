package com.ag.battery4.ui.home.all

import android.os.Looper
import ads.AdManager
import ads.inForeground
import androidx.navigation.fragment.NavHostFragment
import app.model.Theme
import app.tracking.FeatureFlagManager
import com.ag.battery4.MainActivity
import com.batterycharging.artcharginganimation.chargermaster.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AllThemeFragmentTest {

    @Test
    fun allThemeListsEveryThemeAChipFiltersToItsCategoryAndAThemeOpensItsPreview() {
        AdManager.getInstance().initAdsNetwork(RuntimeEnvironment.getApplication())
        inForeground()
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetchAndActivate()
        FeatureFlagManager.instance.fetchRemoteValues(remoteConfig)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        navHost.navController.navigate(R.id.action_homeFragment_to_allThemeFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val allThemes = navHost.childFragmentManager.primaryNavigationFragment as AllThemeFragment

        assertEquals(9, allThemes.themeAdapter.currentList.size)
        val chips = allThemes.binding.rvCategory
        chips.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(List(3) { "Nature" }, allThemes.themeAdapter.currentList.map { theme ->
            val category = chips.adapter.let { it as app.category.ui.CategoryAdapter }.currentList.first { it.id == (theme as Theme).categoryId }
            category.name
        })

        // online, a theme not yet downloaded opens its preview, as on home
        allThemes.binding.rvTheme.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(R.id.previewFragment, navHost.navController.currentDestination?.id)
    }
}

/*
 * Checks what Continue on the success screen does across three saves. Each pass navigates the main
 * nav host to the success screen, lets a second pass and taps Continue. The result is either a
 * rating dialog among the screen's child fragments or navigation home. The save count in
 * AppSettings rises by one per Continue, and the rating is skipped once the rated flag is set.
 */
package com.ag.battery4.ui.successfully

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.dialog.RatingDialog
import app.settings.AppSettings
import com.ag.battery4.startMainScreen
import com.ag.battery4.tap
import com.batterycharging.artcharginganimation.chargermaster.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SuccessfullyFragmentTest {

    @Test
    fun continueAsksForARatingOnTheListedSaveCountsUntilRatedElseGoesHome() {
        val activity = startMainScreen()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        // Reused for each pass; it returns the screen so the first pass can reach its dialog.
        fun continueFromSuccess(): SuccessfullyFragment {
            navHost.navController.navigate(R.id.successfullyFragment)
            shadowOf(Looper.getMainLooper()).idle()
            val success = navHost.childFragmentManager.primaryNavigationFragment as SuccessfullyFragment
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            tap(success.binding.btnContinue)
            shadowOf(Looper.getMainLooper()).idle()
            return success
        }
        // the default save_picture_rating_session list is 1, 3, 5, 7 and the save count starts at 1
        val first = continueFromSuccess()
        val rating = first.childFragmentManager.fragments.single() as RatingDialog
        // The count was 1 at this Continue, which is in the list, so the dialog showed, and the
        // count is now 2.
        assertEquals(2, AppSettings().countRateSave)
        rating.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.homeFragment, navHost.navController.currentDestination?.id)

        // This pass runs at count 2, which is not in the list, so it goes straight home.
        continueFromSuccess()
        assertEquals(R.id.homeFragment, navHost.navController.currentDestination?.id)

        AppSettings().isFinishRate = true
        // This pass runs at count 3, which is in the list, but the rated flag is set, so it goes
        // home; the count still rises to 4.
        continueFromSuccess()
        assertEquals(R.id.homeFragment, navHost.navController.currentDestination?.id)
        assertEquals(4, AppSettings().countRateSave)
    }
}

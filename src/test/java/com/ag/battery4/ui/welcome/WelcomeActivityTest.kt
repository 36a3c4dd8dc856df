/*
 * Walks the two welcome screens. On the first, Continue starts disabled, and picking an item
 * starts the second screen and finishes the first. The second screen is built with the Close
 * screen type. Its Continue goes to the permission screen when overlays are not allowed and to
 * MainActivity when they are, and it sets the first-flow flag only in the latter case.
 */
package com.ag.battery4.ui.welcome

import android.content.Intent
import com.ag.battery4.MainActivity
import com.ag.battery4.tap
import com.ag.battery4.ui.permission.PermissionActivity
import ads.AdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import welcome.ui.WelcomeEvents

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    // the splash starts the ad network before the first-run screens
    @Before
    fun startAdNetwork() = AdManager.getInstance().initAdsNetwork(RuntimeEnvironment.getApplication())

    private fun secondScreen(): Welcome2Activity {
        // Builds the second screen directly, with the ARG_SCREEN_TYPE extra set to Close, skipping
        // the first screen.
        val intent = Intent(RuntimeEnvironment.getApplication(), Welcome2Activity::class.java)
        return Robolectric.buildActivity(Welcome2Activity::class.java, intent.putExtra("ARG_SCREEN_TYPE", WelcomeEvents.Close)).setup().get()
    }

    @Test
    fun selectingAnItemOpensTheSecondScreenWithContinueEnabled() {
        val first = Robolectric.buildActivity(Welcome1Activity::class.java).setup().get()
        assertFalse(first.binding.tvContinue.isEnabled)

        // A tap on the first item is enough to move on; Continue on the first screen is never
        // tapped.
        tap(first.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)

        val next = shadowOf(first).nextStartedActivity
        assertEquals(Welcome2Activity::class.java.name, next.component?.className)
        assertTrue(first.isFinishing)
        // Built from the very intent the first screen started, so whatever it carries reaches the
        // second screen, whose Continue must come up enabled.
        val second = Robolectric.buildActivity(Welcome2Activity::class.java, next).setup().get()
        assertTrue(second.binding.tvContinue.isEnabled)
    }

    @Test
    fun continueGoesToPermissionWithoutOverlayAndToMainWithIt() {
        val without = secondScreen()
        tap(without.binding.tvContinue)
        assertEquals(PermissionActivity::class.java.name, shadowOf(without).nextStartedActivity.component?.className)
        // Without the overlay grant the first flow stays unfinished.
        assertFalse(without.prefs.isFinishFirstFlow)

        // Granted before the second activity is built; the earlier one is not reused.
        ShadowSettings.setCanDrawOverlays(true)
        val with = secondScreen()
        tap(with.binding.tvContinue)
        assertEquals(MainActivity::class.java.name, shadowOf(with).nextStartedActivity.component?.className)
        assertTrue(with.prefs.isFinishFirstFlow)
    }
}

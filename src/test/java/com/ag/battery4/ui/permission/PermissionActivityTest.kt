/*
 * Drives the first-run permission screen. One test taps the draw-over-apps row and checks that an
 * overlay-settings intent is started. The other grants the overlay in ShadowSettings before
 * building the activity, then checks that Continue opens MainActivity and sets the first-flow flag
 * in the activity's prefs.
 */
package com.ag.battery4.ui.permission

import android.provider.Settings
import com.ag.battery4.MainActivity
import ads.AdManager
import com.ag.battery4.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {
    // the splash starts the ad network before the first-run screens
    @Before
    fun startAdNetwork() = AdManager.getInstance().initAdsNetwork(RuntimeEnvironment.getApplication())

    @Test
    fun theRowAsksForTheOverlayPermission() {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        tap(activity.binding.ctlDrawOverApp)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun continueWithThePermissionOpensMainAndFinishesTheFirstFlow() {
        // Set before the activity is built, so the grant is in place for the whole run, including
        // the Continue tap.
        ShadowSettings.setCanDrawOverlays(true)
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        tap(activity.binding.btnContinue)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.prefs.isFinishFirstFlow)
    }
}

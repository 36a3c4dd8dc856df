/*
 * Checks where the onboarding pager leads once its last page is passed. Each case builds a fresh
 * activity, sets the first-flow flag in its prefs, taps Next through the pages and reads the
 * started activity from its shadow. One test runs this twice: with the flag false it expects the
 * welcome screen, with it true MainActivity.
 */
package com.ag.battery4.ui.onboarding

import com.ag.battery4.MainActivity
import com.ag.battery4.tap
import com.ag.battery4.ui.welcome.Welcome1Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {
    /** Taps Next through every page and returns the screen that opens after the last one. */
    private fun screenAfterLastPage(firstFlowFinished: Boolean): String? {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        onboarding.prefs.isFinishFirstFlow = firstFlowFinished
        val pages = onboarding.binding.viewPager.adapter!!.itemCount
        // Idling the main looper after each tap lets the page change settle before the next tap.
        // With 3 pages, two taps reach index 2, which the assertion below checks before the final
        // tap leaves the pager.
        repeat(pages - 1) {
            tap(onboarding.binding.btnNext)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(pages - 1, onboarding.getCurrentPage())
        tap(onboarding.binding.btnNext)
        return shadowOf(onboarding).nextStartedActivity?.component?.className
    }

    @Test
    fun lastPageLeadsToWelcomeOnTheFirstRunAndToMainAfterIt() {
        assertEquals(Welcome1Activity::class.java.name, screenAfterLastPage(false))
        assertEquals(MainActivity::class.java.name, screenAfterLastPage(true))
    }
}

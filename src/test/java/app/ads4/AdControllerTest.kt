package app.ads4

import ads.AdTest
import ads.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdControllerTest : AdTest() {
    @Test
    fun aLoadedInterstitialIsShownThenTheNextActionRuns() {
        AdController.loadInterstitial(activity)
        idle()
        var next = false
        AdController.showInterstitial(activity) { next = true }
        idle(1000)
        assertEquals(true, AdController.adShownLiveData.value)
        assertTrue(next)
    }
}

package ads.preload

import ads.AdTest
import ads.idle
import com.batterycharging.artcharginganimation.chargermaster.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdPreloadManagerTest : AdTest() {
    private val layout = R.layout.layout_native_common_new
    private val preloads = NativeAdPreloadManager.getInstance()

    @Test
    fun preloadedAdsAreReadyAndTakenOneByOne() {
        preloads.preload(activity, "preload-unit", layout, 2)
        idle()
        assertTrue(preloads.isAdReady(layout, "preload-unit"))
        val first = preloads.getPreloadedAds(layout, "preload-unit").first()
        assertSame(first, preloads.takeAd(KeyPreload("preload-unit", layout)))
        assertEquals(1, preloads.getPreloadedAds(layout, "preload-unit").size)
    }
}

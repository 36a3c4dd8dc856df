package app.ads4

import ads.AdTest
import ads.idle
import ads.preload.NativeAdPreloadManager
import com.batterycharging.artcharginganimation.chargermaster.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdUnitsTest : AdTest() {
    @Test
    fun aReadyListIsNotPreloadedAgain() {
        val preloads = NativeAdPreloadManager.getInstance()
        NativeAdUnits.loadNativeAd(activity)
        idle()
        NativeAdUnits.loadNativeAd(activity)
        idle()
        assertEquals(4, preloads.getPreloadedListAds(R.layout.layout_native_common_new, NativeAdUnits.nativeAdUnitIds).size)
    }
}

package app.ads3

import ads.AdTest
import ads.idle
import ads.preload.NativeAdPreloadManager
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.ads.AdHelper
import com.batterycharging.artcharginganimation.chargermaster.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdHelperTest : AdTest() {
    private val layout = R.layout.layout_native_common_new
    private val helper = NativeAdHelper(activity).apply {
        adContainer = FrameLayout(activity)
        shimmerLayout = ShimmerFrameLayout(activity)
    }

    private fun showSlot(adUnitId: String) {
        helper.chargeRequest = ChargeRequest(adUnitId, "", emptyList(), layout)
        AdHelper.nativeAdFlow(false, layout, "", adUnitId, true).onEach { helper.setState(it) }.launchIn(activity.lifecycleScope)
    }

    @Test
    fun aSlotShowsTheAdPreloadedForItsUnit() {
        AdHelper.requestNative(activity, "", "preloaded-unit", layout, false, true, 1)
        idle()
        val preloaded = NativeAdPreloadManager.getInstance().getPreloadedAds(layout, "preloaded-unit").single()
        showSlot("preloaded-unit")
        idle()
        assertSame(preloaded, helper.nativeAd)
        assertFalse(NativeAdPreloadManager.getInstance().isAdReady(layout, "preloaded-unit"))
        assertTrue(helper.adContainer!!.getChildAt(0) is NativeAdView)
    }

    @Test
    fun aSlotWithNoReadyAdLoadsOneAndHidesTheShimmerWhenItShows() {
        showSlot("slot-unit")
        assertEquals(View.VISIBLE, helper.shimmerLayout!!.visibility)
        idle()
        assertEquals(View.GONE, helper.shimmerLayout!!.visibility)
        assertEquals(View.VISIBLE, helper.adContainer!!.visibility)
        assertTrue(helper.adContainer!!.getChildAt(0) is NativeAdView)
    }
}

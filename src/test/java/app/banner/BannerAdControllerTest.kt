package app.banner

import ads.AdTest
import ads.idle
import android.view.View
import android.widget.FrameLayout
import app.ads.AdHelper
import app.splash.state.AdLoadedState
import app.splash.state.BannerIdle
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BannerAdControllerTest : AdTest() {
    private val container = FrameLayout(activity)
    /**
     * bannerSize = 0 is passed as given; the same banner serves both tests.
     */
    private val banner = AdHelper.loadBanner(activity, "banner-unit", bannerSize = 0)

    @Test
    fun attachedBannerLoadsOnRefreshAndShows() {
        banner.attach(container)
        banner.refresh()
        // The load result is posted to the main looper, so the state is read only after idling.
        idle()
        assertTrue(banner.bannerState.value is AdLoadedState)
        assertTrue(container.getChildAt(0) is AdView)
        assertEquals(View.VISIBLE, container.visibility)
    }

    @Test
    fun aFailedLoadLeavesTheSlotIdleAndHidden() {
        // StandIn.failLoads makes every load fail. The slot must then hold no child and be GONE.
        StandIn.failLoads = true
        banner.attach(container)
        banner.refresh()
        idle()
        assertEquals(BannerIdle, banner.bannerState.value)
        assertEquals(0, container.childCount)
        assertEquals(View.GONE, container.visibility)
    }
}

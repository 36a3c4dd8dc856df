package app.ads

import ads.AdManager
import ads.AdTest
import ads.idle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import ads.RewardListener
import com.google.android.gms.ads.AdError
import dialog.LoadingDialog
import org.robolectric.Robolectric
import android.view.ViewGroup
import android.widget.TextView
import callbacks.AdCallback
import com.batterycharging.artcharginganimation.chargermaster.R
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.StandIn
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashAdManagerTest : AdTest() {
    @Test
    fun bannerLoadsIntoAnAdView() {
        var banner: ViewGroup? = null
        SplashAdManager.getInstance().loadBannerAd(activity, "banner-unit", null, object : AdCallback() {
            override fun onBannerLoaded(bannerView: ViewGroup) {
                banner = bannerView
            }
        }, false)
        idle()
        assertTrue(banner is AdView)
    }

    @Test
    fun populateNativeAdFillsTheAdViews() {
        AdManager.getInstance().loadNativeAd(activity, "native-unit", R.layout.layout_native_common_new, listener)
        idle()
        val adView = LayoutInflater.from(activity).inflate(R.layout.layout_native_common_new, null) as NativeAdView
        SplashAdManager.getInstance().populateNativeAd(listener.nativeAd!!.nativeAd, adView)
        assertEquals("Ad", adView.findViewById<TextView>(R.id.ad_headline)!!.text.toString())
    }

    @Test
    fun splashInterstitialLoadedEarlyIsReadyOnlyOnceTheDelayPasses() {
        AdManager.getInstance().showSplashInterstitial(activity, 3000, 10000, listener)
        idle()
        assertEquals(listOf<String>(), listener.events)
        idle(3000)
        assertEquals(listOf("splashReady"), listener.events)
        AdManager.getInstance().showAppOpenSplash(activity, listener)
        idle(1000)
        assertEquals(listOf("splashReady", "skipped", "impression"), listener.events)
    }

    @Test
    fun splashMovesOnWhenTheAdFailsToLoad() {
        StandIn.failLoads = true
        AdManager.getInstance().showSplashInterstitial(activity, 3000, 10000, listener)
        idle(20000)
        assertEquals(listOf("failedToLoad", "skipped"), listener.events)
    }

    @Test
    fun splashMovesOnAtTheTimeoutWhenNoAdHasLoaded() {
        val manager = SplashAdManager.getInstance()
        var movedOn = false
        SplashAdDelayTask(manager, activity, object : AdCallback() {
            override fun onNextAction() {
                movedOn = true
            }
        }, 3).run()
        assertTrue(movedOn)
        assertTrue(manager.splashTimedOut)
    }

    @Test
    fun appOpenAdShowsWhenTheAppReturnsToTheForeground() {
        val manager = AppOpenAdManager.getInstance()
        manager.appContext = activity.application
        manager.appOpenAdUnitId = "app-open-unit"
        manager.enabled = true
        manager.onActivityResumed(activity)
        manager.fetchAd()
        idle()
        assertTrue(manager.appOpenAd != null)
        manager.onStart(activity)
        idle()
        assertEquals(null, manager.appOpenAd)
        assertEquals(false, AppOpenAdManager.isShowingAd)
    }

    @Test
    fun splashShowTaskMovesOnOnceAfterAFailedPriorityAd() {
        val manager = SplashAdManager.getInstance()
        manager.priorityAdFailed = true
        var nextActions = 0
        val callback = object : AdCallback() {
            override fun onNextAction() {
                nextActions++
            }
        }
        SplashAdShowTask(manager, activity, callback, 1).run()
        SplashAdShowTask(manager, activity, callback, 2).run()
        idle(1500)
        assertEquals(2, nextActions)
    }

    @Test
    fun splashShowTaskInTheBackgroundWithoutACallbackClearsTheLoadingState() {
        val manager = SplashAdManager.getInstance()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Battery)
        val background = controller.create().get()
        manager.showingLoadingSplash = true
        SplashAdShowTask(manager, background, null, 1).run()
        SplashAdShowTask(manager, background, null, 2).run()
        assertFalse(manager.showingLoadingSplash)
    }

    @Test
    fun fullScreenEventsWithoutACallbackCloseTheLoadingDialog() {
        val manager = SplashAdManager.getInstance()
        manager.loadingDialog = LoadingDialog(activity, 0).also { it.show() }
        FullScreenAdCallback(manager, null, activity, null, 0).onAdFailedToShowFullScreenContent(AdError(0, "fail", "test"))
        assertFalse(manager.loadingDialog.isShowing)

        val holder = ads.AdManager.getInstance().loadRewardedAd(activity, "reward-unit", listener)
        idle()
        FullScreenAdCallback(manager, null, activity, holder.admobRewardedAd, 1).onAdImpression()
        val withoutListener = FullScreenAdCallback(manager, RewardListener(null, holder), activity, holder.admobRewardedAd, 1)
        withoutListener.onAdImpression()
        withoutListener.onAdDismissedFullScreenContent()
        assertFalse(AppOpenAdManager.isShowingAd)
    }
}

package ads

import app.ads.FullScreenAdCallback
import app.ads.SplashAdManager
import app.ads.UserRewardListener
import app.listeners.EventQueue
import app.listeners.ListenerForwarder
import com.batterycharging.artcharginganimation.chargermaster.R
import com.google.android.gms.ads.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdManagerTest : AdTest() {
    @Test
    fun initSelectsAdMob() {
        assertEquals(0, AdManager.getInstance().config.mode)
        assertTrue(AdManager.getInstance().initialized.get())
    }

    @Test
    fun onMaxASplashShowWithNoAdLoadedLetsTheSplashMoveOn() {
        AdManager.getInstance().config.mode = 1
        AdManager.getInstance().showSplashAd(activity, listener)
        assertEquals(listOf("impression", "skipped"), listener.events)
    }

    @Test
    fun interstitialLoadsShowsAndTellsTheListenerOnClose() {
        val loader = AdManager.getInstance().loadInterstitial(activity, "inter-unit", listener)
        idle()
        assertTrue(loader.hasAd())
        AdManager.getInstance().forceShowInterstitial(activity, loader, listener)
        idle(1000)
        assertEquals(listOf("interstitialLoaded", "skipped", "impression"), listener.events)
        assertNull(loader.admobAd)
    }

    @Test
    fun aUnitAtItsShowCapIsNotShown() {
        val loader = AdManager.getInstance().loadInterstitial(activity, "capped-unit", listener)
        idle()
        activity.getSharedPreferences("setting_admod.pref", 0).edit().putInt("capped-unit", 100).commit()
        AdManager.getInstance().forceShowInterstitial(activity, loader, listener)
        idle(1000)
        assertEquals(listOf("interstitialLoaded", "skipped"), listener.events)
    }

    @Test
    fun rewardedAdLoadsAndItsRewardReachesTheCaller() {
        val holder = AdManager.getInstance().loadRewardedAd(activity, "reward-unit", listener)
        idle()
        val ad = holder.admobRewardedAd
        val rewardListener = RewardListener(listener, holder)
        ad.fullScreenContentCallback = FullScreenAdCallback(SplashAdManager.getInstance(), rewardListener, activity, ad, 1)
        ad.show(activity, UserRewardListener(rewardListener, 0))
        idle()
        assertEquals(1, listener.reward!!.rewardItem.amount)
        assertTrue(listener.events.containsAll(listOf("loaded", "reward")))
    }

    @Test
    fun nativeAdLoadsWithItsLayout() {
        AdManager.getInstance().loadNativeAd(activity, "native-unit", R.layout.layout_native_common_new, listener)
        idle()
        assertNotNull(listener.nativeAd!!.nativeAd)
        assertEquals(R.layout.layout_native_common_new, listener.nativeAd!!.layoutId)
    }

    @Test
    fun nativeWaterfallReportsOneFailureAfterTryingEveryUnit() {
        StandIn.failLoads = true
        AdManager.getInstance().loadNativeAdFromList(activity, listOf("a", "b", "c"), R.layout.layout_native_common_new,
            ListenerForwarder(listener, EventQueue()), false)
        idle()
        assertEquals(listOf("failedToLoad"), listener.events)
    }
}

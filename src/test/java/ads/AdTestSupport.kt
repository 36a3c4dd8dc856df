package ads

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.SplashAdManager
import com.batterycharging.artcharginganimation.chargermaster.R
import com.google.android.gms.ads.StandIn
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A resumed activity in the foreground and fresh ad singletons, with AdMob selected. */
fun resumedAdActivity(): AppCompatActivity {
    StandIn.failLoads = false
    AdManager.instance = null
    SplashAdManager.instance = null
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    controller.get().setTheme(R.style.Theme_Battery)
    val activity = controller.setup().get()
    inForeground()
    AdManager.getInstance().initAdsNetwork(activity)
    idle()
    return activity
}

/**
 * The process in the foreground, which full-screen ad shows wait for: on a device the manifest's
 * startup provider tracks it, but Robolectric creates providers only on first use.
 */
fun inForeground() {
    (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED
}

fun idle(millis: Long = 0) {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
}

/** A test on a resumed activity, recording its listener's events; loads succeed again after it. */
abstract class AdTest {
    val activity = resumedAdActivity()
    val listener = RecordingListener()

    @After
    fun resetStandIn() {
        StandIn.failLoads = false
    }
}

/** Records the names of the events it receives. */
class RecordingListener : AdListener2() {
    val events = mutableListOf<String>()
    var interstitial: holders.InterstitialLoader? = null
    var nativeAd: holders.NativeAd2? = null
    var reward: rewards.RewardResult? = null

    override fun onAdShown() { events += "shown" }
    override fun onAdImpression() { events += "impression" }
    override fun onAdSkipped() { events += "skipped" }
    override fun onAdLoaded() { events += "loaded" }
    override fun onAdSplashReady() { events += "splashReady" }
    override fun onAdFailedToLoad(error: ApAdError?) { events += "failedToLoad" }
    override fun onInterstitialLoaded(interstitialLoader: holders.InterstitialLoader?) { interstitial = interstitialLoader; events += "interstitialLoaded" }
    override fun onNativeAdLoaded(nativeAd2: holders.NativeAd2) { nativeAd = nativeAd2; events += "nativeLoaded" }
    override fun onRewardEarned(rewardResult: rewards.RewardResult) { reward = rewardResult; events += "reward" }
}

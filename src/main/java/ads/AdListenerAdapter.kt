package ads

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import holders.NativeAd2
import ads.flags.AdFlags
import app.ads3.NativeAdHelper
import app.ads3.NativeAdRunnable
import app.ads.state.DefaultLoadRequest
import ads.preload.AdPreload
import ads.preload.AdQueueState
import ads.preload.Consume

/**
 * Routes one listener type to several owners; kind picks both the expected target type and the
 * behaviour, and a wrong target type throws ClassCastException at the first callback.
 */
class AdListenerAdapter(
    val target: Any,
    val kind: Int
) : AdListener2() {

    override fun onAdFailedToLoad(error: ApAdError) {
        when (kind) {
            // Kinds 0 and 1 serve as the normal-request fallback of a PriorityAdListener and
            // forward every callback to that listener's wrapped AdListener2.
            0 -> {
                Log.e("AzAds", "onAdFailedToLoad: loadNativePriorityAlternate normal - ${error.message}")
                ((target as PriorityAdListener).listener as AdListener2).onAdFailedToLoad(error)
            }
            1 -> {
                Log.e("AzAds", "onAdFailedToLoad: loadNativePriorityAlternateNew normal - ${error.message}")
                ((target as PriorityAdListener).listener as AdListener2).onAdFailedToLoad(error)
            }
            2 -> {
                if (AdManager.getInstance().debugMode) {
                    val debugHelper = target as NativeAdHelper
                    debugHelper.activity.runOnUiThread(NativeAdRunnable(debugHelper, 1))
                }

                val nativeAdHelper = target as NativeAdHelper
                Log.v("NativeAdHelper", "onAdFailedToLoad : ${nativeAdHelper.tag}")
                
                // In priority mode a failure moves on to the next step, and the slot is
                // cancelled only when no ad is held yet; outside priority mode the failure goes to
                // the normal handler instead.
                if (nativeAdHelper.requested.get()) {
                    if (nativeAdHelper.nativeAd == null) {
                        nativeAdHelper.cancel()
                    }
                    nativeAdHelper.next("onAdFailedToLoad")
                } else {
                    nativeAdHelper.handleNormal("onAdFailedToLoad")
                }
            }
            3 -> {
                val adPreload = target as AdPreload
                
                // The get() guard stops counting once the counter has passed pending, and
                // the incrementAndGet() equality fires completion exactly once, on the response
                // that brings the count to pending. Example: with pending 3, the third
                // response (failed or loaded) signals AdQueueState and clears loading.
                if (adPreload.preLoadedData.get() <= adPreload.pending.get() &&
                    adPreload.preLoadedData.incrementAndGet() == adPreload.pending.get()) {
                    adPreload.callback.invoke(AdQueueState)
                    adPreload.loading.set(false)
                }
            }
            4 -> {
                val activity = target as Activity
                // The flag is set before the load call and cleared only in onAdClosed for this
                // kind.
                AdFlags.isLoading = true
                AdFlags.currentAd = AdManager.getInstance().loadInterstitial(
                    activity, "ca-app-pub-0000000000000000/0000000000",
                    object : AdListener2() {})
            }
            // No work is done for this kind; the cast still throws if the target is not a
            // Fragment.
            6 -> {
                // only checks the target type
                target as Fragment
            }
            7 -> {
                // only checks the target type
                target as Fragment
            }
        }
    }

    override fun onAdImpression() {
        when (kind) {
            0 -> {
                Log.d("AzAds", "onAdImpression: loadNativePriorityAlternate normal")
                ((target as PriorityAdListener).listener as AdListener2).onAdImpression()
            }
            1 -> {
                Log.d("AzAds", "onAdImpression: loadNativePriorityAlternateNew normal")
                ((target as PriorityAdListener).listener as AdListener2).onAdImpression()
            }
            2 -> {
                val nativeAdHelper = target as NativeAdHelper
                Log.v("NativeAdHelper", "onAdImpression : ${nativeAdHelper.tag}")
            }
            5 -> {
                val nativeAdController = target as NativeAdHelper
                // An impression on the current ad triggers loading of the next one.
                nativeAdController.setState(DefaultLoadRequest)
            }
            6 -> {
                // only checks the target type
                target as Fragment
            }
            7 -> {
                // only checks the target type
                target as Fragment
            }
        }
    }

    override fun onAdClosed() {
        when (kind) {
            4 -> {
                AdFlags.isLoading = false
            }
        }
    }

    override fun onAdClicked() {
        when (kind) {
            0 -> {
                Log.d("AzAds", "onAdClicked: loadNativePriorityAlternate normal")
                ((target as PriorityAdListener).listener as AdListener2).onAdClicked()
            }
            1 -> {
                Log.d("AzAds", "onAdClicked: loadNativePriorityAlternateNew normal")
                ((target as PriorityAdListener).listener as AdListener2).onAdClicked()
            }
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd2) {
        when (kind) {
            0 -> {
                Log.d("AzAds", "onNativeAdLoaded: loadNativePriorityAlternate normal")
                ((target as PriorityAdListener).listener as AdListener2).onNativeAdLoaded(nativeAd)
            }
            1 -> {
                Log.d("AzAds", "onNativeAdLoaded: loadNativePriorityAlternateNew normal")
                ((target as PriorityAdListener).listener as AdListener2).onNativeAdLoaded(nativeAd)
            }
            2 -> {
                val nativeAdHelper = target as NativeAdHelper
                
                if (nativeAdHelper.requested.get()) {
                    // The ad is stored before next() so that the following step can see it.
                    NativeAdHelper.setAd(nativeAdHelper, nativeAd)
                    nativeAdHelper.next("onNativeAdLoaded")
                } else {
                    nativeAdHelper.handleNormal("onNativeAdLoaded")
                }
            }
            3 -> {
                val adPreload = target as AdPreload
                
                // A loaded ad counts toward pending the same way a failure does, so a batch
                // ends after that many responses whatever their outcome.
                if (adPreload.preLoadedData.get() <= adPreload.pending.get()) {
                    adPreload.adsQueue.addLast(nativeAd)
                    adPreload.onQueueChanged()
                    adPreload.callback.invoke(Consume(nativeAd))
                    
                    if (adPreload.preLoadedData.incrementAndGet() == adPreload.pending.get()) {
                        adPreload.callback.invoke(AdQueueState)
                        adPreload.loading.set(false)
                    }
                }
            }
        }
    }

    override fun onNativeAdRefreshed(nativeAd: NativeAd2) {
        when (kind) {
            3 -> {
                val adPreload = target as AdPreload
                
                if (adPreload.preLoadedData.get() <= adPreload.pending.get()) {
                    // Refreshed ads go to the front of the queue, while loaded ads go to the back,
                    // so a refreshed ad is consumed first.
                    adPreload.adsQueue.addFirst(nativeAd)
                    adPreload.onQueueChanged()
                    adPreload.callback.invoke(Consume(nativeAd))
                    
                    if (adPreload.preLoadedData.incrementAndGet() == adPreload.pending.get()) {
                        adPreload.callback.invoke(AdQueueState)
                        adPreload.loading.set(false)
                    }
                }
            }
        }
    }
}

/*
 * Turns the generic AdCallback events into calls on one of several listener holders, so one
 * callback object can be handed to ad loading code while the real handling lives in the target.
 * Each override switches on the kind fixed at construction. Kinds 1 and 2 forward to an inner
 * listener and skip it when it is null. Kind 0 calls methods on the target itself, or on its
 * wrapper's listener. Any other kind reacts only to a loaded ad.
 */
package app.ads

import android.util.Log
import android.view.ViewGroup
import com.ag.battery4.MainActivity
import com.ag.battery4.databinding.ActivityMainBinding
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import ads.BannerFallbackListener
import ads.AdmobBannerFallbackListener
import callbacks.AdCallback

/**
 * Routes one ad callback to a target chosen by kind. Kind 0 expects a DelegatingAdCallback, 1 an
 * AdmobBannerFallbackListener, 2 a BannerFallbackListener, and any other value a MainActivity. A target
 * that does not match its kind fails with a ClassCastException on the first event it handles.
 */
internal class AdListenerWrapper<out T : Any>(
    private val target: T,
    private val kind: Int,
) : AdCallback() {
    /**
     * Kind 0 and any kind other than 1 or 2 ignore banner loads; kinds 1 and 2 log first and then
     * forward the container.
     */
    override fun onBannerLoaded(bannerContainer: ViewGroup) {
        when (kind) {
            0 -> Unit
            1 -> {
                Log.d("AzAds", "onBannerLoaded normal: ")
                (target as AdmobBannerFallbackListener).listener?.onBannerLoaded(bannerContainer)
            }

            2 -> {
                Log.d("AzAds", "onBannerLoaded normal: ")
                (target as BannerFallbackListener).fallbackListener?.onBannerLoaded(bannerContainer)
            }
        }
    }

    override fun onAdLoaded() {
        when (kind) {
            // Unlike the other kind 0 events, a load goes through the target's wrapper to its
            // listener rather than to a method on the target.
            0 -> (target as DelegatingAdCallback).wrapper.listener.onAdLoaded()
            1 -> (target as AdmobBannerFallbackListener).listener?.onAdLoaded()
            2 -> (target as BannerFallbackListener).fallbackListener?.onAdLoaded()

            else -> {
                // The banner container is refreshed only once the activity reports navigation as
                // ready; before that, a loaded ad changes nothing here.
                if ((target as MainActivity).navigationReady)
                    AdHelper.updateBannerContainer((target.binding as ActivityMainBinding).flBannerAd)

            }
        }
    }

    /**
     * The message is logged only when an error is present, but a null error is still forwarded to
     * kinds 1 and 2.
     */
    override fun onAdFailedToLoad(error: LoadAdError?) {
        when (kind) {
            0 -> Unit
            1 -> {
                error?.let { Log.e("AzAds", "onAdFailedToLoad: normal" + it.message) }
                (target as AdmobBannerFallbackListener).listener?.onAdFailedToLoad(error)
            }

            2 -> {
                error?.let { Log.e("AzAds", "onAdFailedToLoad: normal" + it.message) }
                (target as BannerFallbackListener).fallbackListener?.onAdFailedToLoad(
                    error
                )
            }
        }
    }

    override fun onAdClicked() {
        when (kind) {
            0 -> (target as DelegatingAdCallback).onAdClicked()
            1 -> (target as AdmobBannerFallbackListener).listener?.onAdClicked()
            2 -> (target as BannerFallbackListener).fallbackListener?.onAdClicked()
        }
    }

    /**
     * Closing the ad moves a kind 0 target on to its next action; every other kind ignores the
     * close.
     */
    override fun onAdClosed() {
        when (kind) {
            0 -> (target as DelegatingAdCallback).onNextAction()
            1 -> Unit
            2 -> Unit
        }
    }

    /**
     * Show failures, and impressions below, reach only kind 0 targets; other kinds drop them.
     */
    override fun onAdFailedToShow(error: AdError) {
        when (kind) {
            0 -> (target as DelegatingAdCallback).onAdFailedToShow(error)
            1 -> Unit
            2 -> Unit
        }
    }

    override fun onAdImpression() {
        when (kind) {
            0 -> (target as DelegatingAdCallback).onAdImpression()
            1 -> Unit
            2 -> Unit
        }
    }
}

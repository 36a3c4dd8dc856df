package app.ads4

import android.content.Context
import androidx.lifecycle.h0_2
import ads.AdManager
import callbacks.NextAction
import device.BundleUtils
import interstitial.InterstitialLoader
import app.tracking.AdSettings
import app.tracking.AdsEnableKey
import app.tracking.InterstitialI004
import app.tracking.InterstitialI005

object AdController {

    var interstitialAd: InterstitialLoader? = null
    var nativeAd: InterstitialLoader? = null
    var adLoading = false
    var nativeLoaded = false

    val showAdLiveData = h0_2(false)
    val adShownLiveData = h0_2(false)

    // Interstitials are only loaded and shown while this counter is odd.
    var showCounter: Int = 1

    fun loadInterstitial(context: Context) {
        // Returns while a request is in flight or an ad is loaded, so repeated calls never start a
        // second load.
        if (adLoading || (interstitialAd?.isLoaded() == true)) return

        val holder = AdSettings.holder
        val remoteConfig = holder.config()
        if (!remoteConfig.getBooleanOrDefault(InterstitialI004) || !remoteConfig.getBooleanOrDefault(AdsEnableKey) || !BundleUtils.canLoadAds(context)) {
            return
        }
        // Loads happen only on odd counter values. Since showInterstitial bumps the counter on
        // every call, only every other call can show a loaded ad.
        if (showCounter % 2 != 1) return

        val currentConfig = holder.config()
        if (currentConfig.getBooleanOrDefault(InterstitialI005) && currentConfig.getBooleanOrDefault(AdsEnableKey)) {
            adLoading = true
            AdManager.getInstance().loadInterstitial(
                context,
                "ca-app-pub-0000000000000000/0000000001",
                UnlockNavigator(context, 0)
            )
        } else {
            adLoading = true
            AdManager.getInstance().loadInterstitial(context, "ca-app-pub-0000000000000000/0000000002", AdRequestOptions(1))
        }
    }

    fun showInterstitial(context: Context, onNextAction: NextAction) {
        if (interstitialAd?.isLoaded() == true && showCounter % 2 == 1) {
            adShownLiveData.h(false)
            AdManager.getInstance().forceShowInterstitial(context, interstitialAd, ActionCallback(onNextAction, 0))
        } else {
            // With no ready ad, or on an even count, the next action runs at once instead of
            // waiting.
            adShownLiveData.h(true)
            onNextAction.invoke()
        }
        // The counter is incremented whether or not an ad appeared, so calls alternate: 1 may
        // show, 2 skips, 3 may show.
        showCounter++
    }
}

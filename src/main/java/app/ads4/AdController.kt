/*
 * Decides whether an interstitial may be loaded or shown, using remote config flags, ad consent
 * and an odd/even show counter, and keeps LiveData flags for observers. loadInterstitial only
 * requests an ad from AdManager, with a listener that gets the result; showInterstitial either
 * forces the held ad on screen or runs the caller's next step at once. Both read showCounter,
 * which only showInterstitial advances.
 */
package app.ads4

import android.content.Context
import androidx.lifecycle.MutableLiveData
import ads.AdManager
import app.ads.ConsentPreferences
import holders.InterstitialLoader
import app.tracking.AdSettings
import app.tracking.AdsEnableKey
import app.tracking.InterstitialI004
import app.tracking.InterstitialI005

object AdController {

    var interstitialAd: InterstitialLoader? = null
    var nativeAd: InterstitialLoader? = null
    var adLoading = false
    var nativeLoaded = false

    val showAdLiveData = MutableLiveData(false)
    val adShownLiveData = MutableLiveData(false)
    val KEY_SHOW_AD_FROM_SETTING = MutableLiveData(false)

    // Interstitials are only loaded and shown while this counter is odd.
    var showCounter: Int = 1

    fun loadInterstitial(context: Context) {
        // Stops a second request while one is running or while an ad is already held.
        if (adLoading || (interstitialAd?.hasAd() == true)) return

        val adSettings = AdSettings.instance
        if (!adSettings.getBooleanOrDefault(InterstitialI004.INSTANCE) || !adSettings.getBooleanOrDefault(AdsEnableKey.INSTANCE) || !ConsentPreferences.canRequestAds(context)) {
            return
        }
        // Counter 1 lets a load through; after one show it is 2 and the load is skipped.
        if (showCounter % 2 != 1) return

        // The I005 flag picks which of the two unit IDs is requested.
        if (adSettings.getBooleanOrDefault(InterstitialI005.INSTANCE) && adSettings.getBooleanOrDefault(AdsEnableKey.INSTANCE)) {
            adLoading = true
            AdManager.getInstance().loadInterstitial(
                context,
                "ca-app-pub-0000000000000000/0000000001",
                InterstitialLoadListener()
            )
        } else {
            adLoading = true
            AdManager.getInstance().loadInterstitial(context, "ca-app-pub-0000000000000000/0000000002", InterstitialLoadListener())
        }
    }

    fun showInterstitial(context: Context, onNextAction: () -> Unit) {
        if (interstitialAd?.hasAd() == true && showCounter % 2 == 1) {
            adShownLiveData.value = false
            AdManager.getInstance().forceShowInterstitial(context, interstitialAd, ActionCallback(onNextAction))
        } else {
            adShownLiveData.value = true
            onNextAction.invoke()
        }
        // The counter grows on both branches, so calls alternate: 1 may show, 2 runs onNextAction
        // directly, 3 may show again.
        showCounter++
    }
}

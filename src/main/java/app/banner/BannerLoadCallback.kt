package app.banner

import android.view.ViewGroup
import app.splash.state.AdLoadedState
import app.splash.state.BannerIdle
import callbacks.AdCallback
import com.google.android.gms.ads.LoadAdError

/** Moves the slot to loaded with the banner view, or back to idle when the load fails. */
class BannerLoadCallback(private val controller: BannerAdController) : AdCallback() {
    override fun onBannerLoaded(bannerView: ViewGroup) {
        // Kept before the state changes, so attach and the state collector both see it.
        controller.bannerView = bannerView
        controller.bannerState.value = AdLoadedState(bannerView)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
        // The last banner view is kept on failure; only the state goes idle.
        controller.bannerState.value = BannerIdle
    }
}

package app.splash

import app.ads.SplashAdManager
import callbacks.AdCallback
import com.ag.battery4.ui.splash.SplashActivity

/**
 * The priority splash interstitial's callback: shows the ad once it is ready, then leaves the splash.
 */
class InterstitialCallback(val activity: SplashActivity, val kind: Int) : AdCallback() {
    override fun onAdSplashReady() {
        // Passes itself, so the ad's later events come back to this callback.
        SplashAdManager.getInstance().showSplashInterstitialPriority(activity, this)
    }

    override fun onNextAction() {
        activity.navigateNext()
    }
}

package com.ag.battery4.ui.splash

import ads.AdListener2
import ads.AdManager

/**
 * The splash's listener for its ads: a ready splash ad is shown, and whatever the ad does, the
 * next action leaves the splash. kind tells the callers' paths apart; all end the same way.
 */
class SplashAdCallback(val activity: SplashActivity, val kind: Int = -1) : AdListener2() {
    override fun onAdSplashReady() {
        // Passes itself, so the ad's later events come back to this listener.
        AdManager.getInstance().showAppOpenSplash(activity, this)
    }

    override fun onNextAction() {
        activity.navigateNext()
    }
}

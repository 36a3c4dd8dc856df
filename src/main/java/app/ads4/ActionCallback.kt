package app.ads4

import ads.AdListener2

/** Runs the caller's next action once the interstitial is over or was not shown. */
class ActionCallback(private val next: () -> Unit) : AdListener2() {
    override fun onAdSkipped() = next()

    override fun onNextAction() = next()
}

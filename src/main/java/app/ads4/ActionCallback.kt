package app.ads4

import ads.AdListener2

/**
 * Runs the caller's next action once the interstitial is over or was not shown, with
 * [AdController.adShownLiveData] set again so screens waiting on the ad start.
 */
class ActionCallback(private val next: () -> Unit) : AdListener2() {
    override fun onAdSkipped() = over()

    override fun onNextAction() = over()

    private fun over() {
        // setValue must run on the main thread; the flag is set before next() runs.
        AdController.adShownLiveData.value = true
        next()
    }
}

package app.unlock.actions

import ads.AdListener2
import ads.ApAdError

/** Runs the unlock screen's next step (kind 2: apply the theme) once the rewarded ad is over, skipped or not shown. */
class RewardListener(val next: () -> Any?, val kind: Int) : AdListener2() {
    /**
     * Completed, skipped or failed to show: each of the three events runs next, and kind is not
     * read.
     */
    override fun onNextAction() {
        next()
    }

    override fun onAdSkipped() {
        next()
    }

    override fun onAdFailedToShow(error: ApAdError?) {
        next()
    }
}

/*
 * Enables the fragment's continue button after a one-second suspension. The caller's coroutine
 * context must be allowed to touch views, and cancellation during the delay leaves the button
 * unchanged.
 */
package ui.successfully.action

import com.ag.battery4.ui.successfully.SuccessfullyFragment

import kotlinx.coroutines.delay

suspend fun enableButtonAfterDelay(fragment: SuccessfullyFragment) {
    delay(1000L)
    fragment.binding.btnContinue.isEnabled = true
}

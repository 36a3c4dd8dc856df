package app.fonts.ui

import com.ag.battery4.ui.preview.PreviewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Shows the dialog for two seconds, closes it and then continues with onComplete.
suspend fun CoroutineScope.adDelay(
    fragment: PreviewFragment, onComplete: () -> Unit
) {
	// A failure at any step, including cancellation during the delay, ends the block silently and
	// skips onComplete.
	runCatching {
		fragment.loadingDialog.showWithTag(fragment.childFragmentManager)
		delay(2000L)
		fragment.loadingDialog.dismiss()
		onComplete()
	}
}

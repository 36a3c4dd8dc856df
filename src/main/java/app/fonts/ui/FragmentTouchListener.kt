package app.fonts.ui

import android.view.MotionEvent
import android.view.View
import app.ads.state.DefaultLoadRequest
import app.touch.TapHandler
import extensions.show
import com.ag.battery4.ui.preview.PreviewFragment

/**
 * Kind 0 expects a PreviewFragment and any other kind a TapHandler; a
 * mismatched target throws on the cast.
 */
class FragmentTouchListener(
    val target: Any,
    val kind: Int
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val fragment = target as PreviewFragment
                // The flag makes only the first press after the preview started bring the controls
                // back; later presses still get consumed.
                if (event.action == MotionEvent.ACTION_DOWN && fragment.shouldResumePlayback) {
                    fragment.binding.ctlAppbar.show()
                    fragment.binding.imgPreview.show()
                    fragment.binding.adContainer.show()
                    fragment.binding.rvFont.show()
                    fragment.nativeAdManager.value?.refresh(DefaultLoadRequest)
                    fragment.shouldResumePlayback = false
                    fragment.pausePlayback()
                }
                // Returning true consumes every event for this view, not just the press that
                // brought the controls back.
                return true
            }
            else -> {
                val tapHandler = target as TapHandler
                // Only finger lifts count as taps, and returning false leaves the event to other
                // handlers.
                if (event.action != MotionEvent.ACTION_UP) return false
                // A tap more than 300 ms after the previous one (or with a clock jump) starts over
                val timeSinceLast = System.currentTimeMillis() - tapHandler.lastTapTime
                // A negative gap means the clock moved backwards; it resets the flag just like a
                // slow tap.
                if (timeSinceLast >= 0 && timeSinceLast <= 300) {
                } else {
                    tapHandler.tappedRecently = false
                }
                tapHandler.handleTap()
                // Set after handleTap, so during the call the flag still reports whether the
                // previous tap was within 300 ms.
                tapHandler.tappedRecently = true
                tapHandler.lastTapTime = System.currentTimeMillis()
                return false
            }
        }
    }
}

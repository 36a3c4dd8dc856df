package app.fonts.ui

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import extensions.gone
import com.ag.battery4.ui.preview.PreviewFragment

// Click handler shared by the preview screen; kind 0 navigates back, any other kind enters preview mode.
class PreviewClickListener(
    val fragment: PreviewFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // A failure to find or use the navigation controller is swallowed, so the click then
            // does nothing.
            0 -> runCatching { NavHostFragment.findNavController(fragment).navigateUp() }
            else -> {
                fragment.startPlayback()
                fragment.binding.ctlAppbar.gone()
                fragment.binding.imgPreview.gone()
                fragment.binding.adContainer.gone()
                fragment.binding.rvFont.gone()
                // Setting this re-arms the touch listener, whose next press shows these views
                // again and pauses playback.
                fragment.shouldResumePlayback = true
            }
        }
    }
}

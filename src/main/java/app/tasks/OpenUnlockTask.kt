package app.tasks

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.model.ThemeConfig
import com.ag.battery4.ui.preview.PreviewFragment
import com.batterycharging.artcharginganimation.chargermaster.R

/** After the preview's theme is downloaded: the theme opens on the apply screen. */
class OpenUnlockTask(val fragment: PreviewFragment, val kind: Int, val theme: ThemeConfig) : Runnable {
    /**
     * The theme goes both as themeConfig and as a one-item themeList, so the unlock pager has a
     * single page.
     */
    override fun run() {
        // A failed navigation, for example when the preview has already closed, is swallowed.
        runCatching {
            NavHostFragment.findNavController(fragment).navigate(
                R.id.action_previewFragment_to_unlockFragment,
                bundleOf("themeConfig" to theme, "themeList" to arrayListOf(theme))
            )
        }
    }
}

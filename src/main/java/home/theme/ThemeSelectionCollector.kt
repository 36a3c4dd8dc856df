package home.theme

import com.ag.battery4.ui.home.HomeFragment
import com.batterycharging.artcharginganimation.chargermaster.R
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.model.Theme
import androidx.navigation.fragment.NavHostFragment
import app.settings.ThemeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ThemeSelectionCollector(
    private val fragment: HomeFragment,
    private val scope: CoroutineScope
) {
    fun emit(value: HomeEvent?) {
        when (val event = value) {
            is SelectThemeEvent -> fragment.openTheme(
                fragment.themeManager.value, event.theme, fragment.allThemes,
                R.id.action_homeFragment_to_unlockFragment, R.id.action_homeFragment_to_previewFragment
            )

            OpenBatteryInfo -> runCatching {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_homeFragment_to_batteryInfoFragment, null, null)
            }

            // Null is the cleared state, so nothing is done for it.
            null -> null
        }
            .also {
                // Clear the handled event
                fragment.viewModel.themeState.update { null }
            }
    }
}

/** Downloaded themes open the unlock screen, others the preview; home and all-themes share it. */
fun Fragment.openTheme(store: ThemeManager, theme: Theme, themes: List<Theme>, unlockAction: Int, previewAction: Int) {
    // Downloaded themes go to the unlock screen, while others go to the preview.
    val themeDownloaded = store.isThemeDownloaded(theme.id)
    // Navigation failures are swallowed so that the caller goes on (home then clears its event).
    runCatching {
        // Downloaded themes go to the unlock screen, others to the preview
        if (themeDownloaded) {
            // The unlock screen gets the loaded config, whereas the preview gets the
            // raw theme under the same key.
            val themeConfig = store.loadTheme(theme.id)
            NavHostFragment.findNavController(this).navigate(
                unlockAction,
                bundleOf(
                    ("fromHome") to true,
                    ("themeConfig") to themeConfig,
                    ("themeList") to themes
                ),
                null
            )
        } else {
            NavHostFragment.findNavController(this).navigate(
                previewAction,
                bundleOf(
                    ("themeConfig") to theme,
                    ("themeList") to themes
                ),
                null
            )
        }
    }
}

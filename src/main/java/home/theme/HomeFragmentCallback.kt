/*
 * Handles values passed back from home screen views, chosen by action code: 0 writes a battery
 * level into the label, 1 navigates to the all-themes screen with the category, and any other code
 * treats the value as a picked theme. A picked theme reaches the theme state as SelectThemeEvent
 * only after the interstitial callback runs, and ThemeSelectionCollector then acts on it.
 */
package home.theme

import com.ag.battery4.ui.home.HomeFragment
import com.batterycharging.artcharginganimation.chargermaster.R
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.ads4.AdController
import app.dialog.NoInternetDialog
import app.model.CategoryInfo
import app.model.Theme
import kotlinx.coroutines.flow.update
import utils.BundleUtils

class HomeFragmentCallback(private val fragment: HomeFragment, private val action: Int) :
    (Any?) -> (Any?) {
    override fun invoke(value: Any?): Any {
        when (action) {
            0 -> {
                // The cast throws for anything but an Int; a level of 80 shows as "80 %".
                val level = value as Int
                fragment.binding.tvBatteryValue.text = "$level %"
            }

            1 -> {
                val category = value as CategoryInfo
                // runCatching discards any navigation exception, so a failed navigate leaves the
                // screen as it is.
                runCatching {
                    NavHostFragment.findNavController(fragment).navigate(
                        R.id.action_homeFragment_to_allThemeFragment,
                        bundleOf(("arg_category") to category),
                        null
                    )
                }
            }

            else -> {
                val theme = value as Theme
                // Without a network connection only the no-internet dialog is shown and no
                // interstitial is offered.
                if (BundleUtils.isNetworkAvailable(fragment.getSafeContext())) {
                    AdController.showInterstitial(
                        fragment.getSafeContext()
                    ) { fragment.viewModel.themeState.update { SelectThemeEvent(theme) } }
                } else {
                    NoInternetDialog().showWithTag(fragment.childFragmentManager)
                }
            }
        }
        return Unit
    }
}

package home.theme

import com.ag.battery4.databinding.FragmentHomeBinding
import com.ag.battery4.ui.home.HomeFragment
import com.batterycharging.artcharginganimation.chargermaster.R
import app.callback.GatherConsentContinuation
import app.consent.ConsentManager
import app.dialog.NoInternetDialog
import app.model.CategoryInfo
import app.model.Theme
import app.navigation.NavigationUtils
import app.util.BundleUtils

/**
 * Action 0 shows the battery level, 1 opens a category, any other value opens a theme; the
 * argument must match the action's type or the cast throws.
 */
class HomeFragmentCallback(private val fragment: HomeFragment, private val action: Int) :
    (Any?) -> (Any?) {
    override fun invoke(o: Any?): Any {
        when (action) {
            0 -> {
                val intValue = o as Int
                val binding = fragment.binding
                (binding as FragmentHomeBinding).tvBatteryValue.text = "$intValue %"
            }

            1 -> {
                val category = o as CategoryInfo
                // A failed navigation, for example when the fragment is no longer on this
                // destination, is dropped rather than crashing.
                runCatching {
                    NavigationUtils.findNavController(fragment).navigate(
                        R.id.action_homeFragment_to_allThemeFragment,
                        BundleUtils.bundleOf(("arg_category") to category),
                        null
                    )
                }
            }

            else -> {
                val theme = o as Theme
                // Without a network connection only the no-internet dialog is shown and consent is
                // not gathered.
                if (BundleUtils.isNetworkAvailable(fragment.safeContext)) {
                    ConsentManager.gatherConsent(
                        fragment.safeContext,
                        GatherConsentContinuation(fragment, 1, theme)
                    )
                } else {
                    NoInternetDialog().showWithTag(fragment.childFragmentManager)
                }
            }
        }
        return Unit
    }
}

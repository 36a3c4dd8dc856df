/*
 * Builds home screen pieces by action code: 0 makes the theme list adapter, 1 shows the exit
 * dialog, 2 finishes the activity, and any other code posts OpenBatteryInfo to the view model's
 * theme state.
 */
package home.theme

import com.ag.battery4.ui.home.HomeFragment
import kotlinx.coroutines.flow.update

class HomeFragmentAction(private val fragment: HomeFragment, private val action: Int) :
    () -> (Any?) {
    override fun invoke(): Any? {
        return when (action) {
            0 -> {
                // Callback code 2 reaches HomeFragmentCallback's else branch, which handles theme
                // selection.
                ThemeListAdapter(
                    HomeFragmentCallback(fragment, 1),
                    HomeFragmentCallback(fragment, 2)
                )
            }

            1 -> {
                fragment.showExitDialog()
                Unit
            }

            2 -> {
                fragment.activity?.finish()
                Unit
            }

            else -> {
                fragment.viewModel.themeState.update { OpenBatteryInfo }
            }
        }
    }
}

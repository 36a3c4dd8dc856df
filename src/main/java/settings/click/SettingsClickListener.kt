/*
 * Handles a settings click by switching on the integer given at construction. 0 and 1 navigate
 * from the settings fragment, 2 shares a store link through a chooser, 3 shows a rating dialog,
 * and 4 or any other value opens a fixed document URL. Every branch that leaves the app first sets
 * skipNextAppOpen on the AppOpenAdManager instance.
 */
package settings.click

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ads.AppOpenAdManager
import app.dialog.RatingDialog
import app.ui.base.BaseDialogFragment
import com.ag.battery4.databinding.DialogRatingBinding
import com.ag.battery4.ui.settings.SettingsFragment
import com.batterycharging.artcharginganimation.chargermaster.R
import utils.BundleUtils

// One listener class for the settings entries; [action] selects which entry was clicked.
class SettingsClickListener(
    private val settingsFragment: SettingsFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // runCatching swallows any navigate failure, such as a missing action from the current
            // destination, so the tap does nothing instead of crashing.
            0 -> runCatching {
                settingsFragment.findNavController().navigate(R.id.action_settingsFragment_to_languageSettingsFragment)
            }
            1 -> runCatching {
                settingsFragment.findNavController().navigate(R.id.action_settingsFragment_to_helpFragment)
            }
            2 -> {
                // Set before the external activity starts, so the flag is already on when the app
                // goes to the background.
                AppOpenAdManager.getInstance().skipNextAppOpen = true
                val context = settingsFragment.getSafeContext()
                val packageName = context.packageName
                val storeLink = "https://play.google.com/store/apps/details?id=$packageName"

                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
                // The link is appended directly after the string resource, with no separator added
                // here.
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    context.getString(R.string.check_out_this_amazing_app) + storeLink
                )

                val chooser = Intent.createChooser(
                    shareIntent,
                    context.getString(R.string.share_via)
                )
                // NEW_TASK lets startActivity succeed even when the context is not an Activity.
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(chooser)
            }
            3 -> {
                val ratingDialog: BaseDialogFragment<DialogRatingBinding> = RatingDialog()
                ratingDialog.showWithTag(settingsFragment.getChildFragmentManager())
            }
            4 -> {
                AppOpenAdManager.getInstance().skipNextAppOpen = true
                BundleUtils.openUrl(settingsFragment.getSafeContext(), "https://docs.example/document/d/document-one/pub")
            }
            else -> {
                // Every action other than 0 through 4, including negative values, ends up here.
                AppOpenAdManager.getInstance().skipNextAppOpen = true
                BundleUtils.openUrl(settingsFragment.getSafeContext(), "https://docs.example/document/d/document-two/pub")
            }
        }
    }
}

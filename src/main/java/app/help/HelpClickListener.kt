/*
 * Handles taps on the help screen. Action 0 navigates up and ignores any failure. Any other action
 * value checks the draw-over-other-apps permission and, only when it is missing, calls
 * setPendingShow on the AppOpenAdManager instance before requesting it.
 */
package app.help

import android.provider.Settings
import android.view.View
import app.ads.AppOpenAdManager
import androidx.navigation.fragment.findNavController
import com.ag.battery4.ui.help.HelpFragment

class HelpClickListener(
  private val fragment: HelpFragment,
  private val action: Int
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (action) {
      // Any failure while closing is ignored.
      ACTION_CLOSE -> runCatching {
        fragment.findNavController().navigateUp()
      }

      else -> {
        val permissionHelper = fragment.permissionHelper
        val context = fragment.getSafeContext()
        // When overlay permission is already granted, the tap does nothing.
        if (!Settings.canDrawOverlays(context)) {
          AppOpenAdManager.getInstance().setPendingShow()
          permissionHelper.requestPermission(fragment.getSafeContext())
        }
      }
    }
  }

  companion object {
    private const val ACTION_CLOSE = 0
  }
}

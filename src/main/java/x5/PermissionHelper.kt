package x5

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * Asks for the draw-over-other-apps permission on the system settings page of this app.
 */
class PermissionHelper(val fragment: Fragment) {
    fun requestPermission(context: Context) {
        fragment.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName)))
    }
}

package permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * Asks for the draw-over-other-apps permission on the system settings page of this app, from the
 * fragment when there is one, else from the context.
 */
class PermissionHelper(val fragment: Fragment? = null) {
    fun hasOverlayPermission(context: Context) = Settings.canDrawOverlays(context)

    fun requestPermission(context: Context) {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
        if (fragment != null) fragment.startActivity(intent) else context.startActivity(intent)
    }
}

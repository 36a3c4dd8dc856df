package permission

import android.content.Intent
import android.view.View
import com.ag.battery4.MainActivity
import com.ag.battery4.ui.permission.PermissionActivity

/**
 * 0 asks for the overlay permission; 1 continues to the main screen once it is held, finishing
 * the first flow.
 */
class PermissionClickListener(val activity: PermissionActivity, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val helper = PermissionLazy.createPermissionHelper()
        when (type) {
            0 -> helper.requestPermission(activity)
            else -> if (helper.hasOverlayPermission(activity)) {
                activity.prefs.isFinishFirstFlow = true
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
        }
    }
}

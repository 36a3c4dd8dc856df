package util

import android.app.Activity
import android.view.WindowManager

/**
 * Shows the screen over the lock screen, turns the display on and keeps it on.
 */
fun configureWindow(activity: Activity) {
    activity.window.addFlags(
        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
    )
}

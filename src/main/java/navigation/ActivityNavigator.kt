/*
 * Starts the activity that matches the route's type. A LanguageState opens Language1Activity under
 * the extra "data". NoScreen and WelcomeEvents open the two welcome activities under
 * ARG_SCREEN_TYPE.
 */
package navigation

import android.app.Activity
import android.content.Intent
import com.ag.battery4.ui.lfo.Language1Activity
import com.ag.battery4.ui.welcome.Welcome1Activity
import com.ag.battery4.ui.welcome.Welcome2Activity
import language.LanguageState
import welcome.ui.NoScreen
import welcome.ui.WelcomeEvents

/**
 * Opens the screen a route names.
 */
object ActivityNavigator {
    fun openScreen(activity: Activity, route: Any) {
        // A route of any other type starts nothing.
        when (route) {
            is LanguageState -> activity.startActivity(Intent(activity, Language1Activity::class.java).putExtra("data", route))
            is NoScreen -> activity.startActivity(Intent(activity, Welcome1Activity::class.java).putExtra("ARG_SCREEN_TYPE", route))
            is WelcomeEvents -> activity.startActivity(Intent(activity, Welcome2Activity::class.java).putExtra("ARG_SCREEN_TYPE", route))
        }
    }
}

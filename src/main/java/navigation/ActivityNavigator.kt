package navigation

import android.app.Activity
import android.content.Intent
import com.ag.battery4.ui.lfo.Language1Activity
import language.LanguageState

/**
 * Opens the screen a route names.
 */
object ActivityNavigator {
    fun openScreen(activity: Activity, route: Any) {
        when (route) {
            is LanguageState -> activity.startActivity(Intent(activity, Language1Activity::class.java).putExtra("data", route))
        }
    }
}

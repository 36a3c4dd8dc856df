/*
 * Type 0 reads the screen type passed to WelcomeActivity in its intent, falling back to NoScreen
 * when it is missing, of another type or the read throws. Any other type closes the activity
 * without animation, but only when the screen type is NoScreen, first saving the list's scroll
 * offset in a static field.
 */
package welcome.ui

import android.os.Build
import android.os.Parcelable
import com.ag.battery4.ui.welcome.WelcomeActivity
import navigation.ActivityNavigator

class WelcomeAction(val activity: WelcomeActivity, val type: Int) : Function0<Any?> {
    override fun invoke(): Any? = when(type) {
        0 -> (runCatching {
            val intent = activity.intent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed getParcelableExtra overload; older versions cast
                // the untyped result.
                intent.getParcelableExtra("ARG_SCREEN_TYPE", ScreenType::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("ARG_SCREEN_TYPE") as? ScreenType
            }
        }.getOrNull() ?: NoScreen)
        else -> {
            if (activity.screenType is NoScreen) {
                WelcomeActivity.scrollOffset = activity.binding.recyclerView.computeVerticalScrollOffset()
                ActivityNavigator.openScreen(activity, WelcomeEvents.Close)
                activity.overridePendingTransition(0, 0)
                activity.finish()
            }
            Unit
        }
    }
}

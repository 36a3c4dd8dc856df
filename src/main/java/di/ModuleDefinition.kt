/*
 * Acts as one two-argument function whose behaviour is chosen by id, so a single class can stand
 * in for many Koin definition lambdas and for coroutine-context fold steps. For the Koin ids, the
 * scope supplies the application, the Android context, or dependencies resolved from the same
 * container, such as SharedPreferences and ThemeRepository.
 */
package di

import android.content.Context
import android.content.SharedPreferences
import app.fonts.ui.FontsViewModel
import app.gallery.GalleryViewModel
import app.settings.AppSettings
import app.settings.AudioPlayer
import app.settings.ThemeManager
import data.ThemeRepository
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import onboarding.OnboardingProgress
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import home.theme.ThemeListStore

// Definition bodies selected by id: 0-2 and 4 singletons, 5-8 view models, 9 a factory,
// 10 joins context elements into a string, the rest merges a context element into a context.
class ModuleDefinition(val id: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        // Wrong argument types throw ClassCastException. Ids 0-9 expect a Scope and
        // ParametersHolder, id 10 a String, and the rest a CoroutineContext.
        return when (id) {
            0 -> {
                val scope = first as Scope
                // The parameters holder is never used, but this cast still throws if the argument
                // is of another type.
                second as ParametersHolder
                // This resolves a SharedPreferences from the scope, the same type that id 1
                // returns.
                ThemeManager(
                    scope.androidApplication(),
                    scope.get<SharedPreferences>()
                )
            }
            1 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Opens a private preferences file by name, and the same name always returns the
                // same file.
                scope.androidContext().getSharedPreferences("Battery4", Context.MODE_PRIVATE)
            }
            2 -> {
                val scope = first as Scope
                second as ParametersHolder
                AppSettings(scope.get<SharedPreferences>())
            }
            4 -> {
                val scope = first as Scope
                second as ParametersHolder
                AudioPlayer(scope.androidApplication())
            }
            5 -> {
                val scope = first as Scope
                second as ParametersHolder
                // ThemeListStore depends on a ThemeRepository, such as the one id 9 creates.
                ThemeListStore(scope.get<ThemeRepository>())
            }
            6 -> {
                first as Scope
                second as ParametersHolder
                FontsViewModel()
            }
            7 -> {
                first as Scope
                second as ParametersHolder
                GalleryViewModel()
            }
            8 -> {
                first as Scope
                second as ParametersHolder
                OnboardingProgress()
            }
            9 -> {
                first as Scope
                second as ParametersHolder
                ThemeRepository()
            }
            10 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                // Builds a comma-separated list: from an empty accumulator, element A gives "A",
                // and then B gives "A, B".
                if (acc.length == 0) element.toString() else "$acc, $element"
            }
            else -> {
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                // Removes any element with the same key first, so the new element replaces it
                // instead of adding a duplicate.
                val removed = acc.minusKey(element.key)
                // If nothing else was left, the result is just the new element.
                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    // The interceptor is taken out and added back last so it stays at the end of
                    // the combined context; for example, acc Job + Dispatcher plus Name gives Job
                    // + Name + Dispatcher.
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        removed + element
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            // Only the interceptor remained besides the new element, so the result
                            // is the element followed by the interceptor.
                            element + interceptor
                        } else {
                            left + element + interceptor
                        }
                    }
                }
            }
        }
    }
}

package di

import android.content.Context
import android.content.SharedPreferences
import app.fonts.ui.FontsViewModel
import app.gallery.GalleryViewModel
import app.settings.AppComponent
import app.settings.AppSettings
import app.settings.AudioPlayer
import app.settings.ThemeManager
import data.ThemeRepository
import datamodule.DataModule
import injection.Scope
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import onboarding.OnboardingProgress
import parameters.DefinitionParameters
import runtime.ContextExtensions
import home.theme.ThemeListStore

// Definition bodies selected by id: 0-4 singletons, 5-8 view models, 9 a factory,
// 10 joins context elements into a string, the rest merges a context element into a context.
class ModuleDefinition(val id: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        // Wrong argument types throw ClassCastException. Ids 0-9 expect a Scope and
        // DefinitionParameters, id 10 a String, and the rest a CoroutineContext.
        return when (id) {
            0 -> {
                val scope = first as Scope
                second as DefinitionParameters
                ThemeManager(
                    ContextExtensions.androidContext(scope),
                    scope.get(null, SharedPreferences::class, null) as SharedPreferences
                )
            }
            1 -> {
                val scope = first as Scope
                second as DefinitionParameters
                // Opened in private mode under a fixed name. Other definitions here get
                // SharedPreferences through scope.get instead of opening the file themselves.
                val sharedPreferences: SharedPreferences =
                    ContextExtensions.androidContext(scope).getSharedPreferences("Battery4", Context.MODE_PRIVATE)
                sharedPreferences
            }
            2 -> {
                val scope = first as Scope
                second as DefinitionParameters
                AppSettings(scope.get(null, SharedPreferences::class, null) as SharedPreferences)
            }
            3 -> {
                val scope = first as Scope
                second as DefinitionParameters
                AppComponent(ContextExtensions.androidContext(scope))
            }
            4 -> {
                val scope = first as Scope
                second as DefinitionParameters
                AudioPlayer(ContextExtensions.androidContext(scope))
            }
            5 -> {
                val scope = first as Scope
                second as DefinitionParameters
                val viewModelModule = ViewModelModule.module
                ThemeListStore(scope.get(null, ThemeRepository::class, null) as ThemeRepository)
            }
            6 -> {
                first as Scope
                second as DefinitionParameters
                val viewModelModule = ViewModelModule.module
                FontsViewModel()
            }
            7 -> {
                first as Scope
                second as DefinitionParameters
                val viewModelModule = ViewModelModule.module
                GalleryViewModel()
            }
            8 -> {
                first as Scope
                second as DefinitionParameters
                val viewModelModule = ViewModelModule.module
                OnboardingProgress()
            }
            9 -> {
                first as Scope
                second as DefinitionParameters
                val dataModule = DataModule.module
                ThemeRepository()
            }
            10 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                // The separator goes only between elements. Folding A then B from "" gives "A",
                // then "A, B".
                if (acc.length == 0) element.toString() else "$acc, $element"
            }
            else -> {
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                // Any existing element with the same key is dropped first, so the new element
                // replaces it instead of duplicating it.
                val removed = acc.minusKey(element.key)
                // When nothing else remains, the element alone is the result.
                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    // A ContinuationInterceptor is taken out of the rest and passed first, ahead
                    // of the element and the remaining elements.
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        kotlin.coroutines.c_2(element, removed)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        // With only the interceptor left, it is paired directly with the element.
                        if (left === EmptyCoroutineContext) {
                            kotlin.coroutines.c_2(interceptor, element)
                        } else {
                            kotlin.coroutines.c_2(interceptor, kotlin.coroutines.c_2(element, left))
                        }
                    }
                }
            }
        }
    }
}

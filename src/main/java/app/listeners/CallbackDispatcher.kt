package app.listeners

import ads.AdListener2
import android.content.SharedPreferences
import callbacks.AdCallback
import di.ModuleDefinition
import fonts.FontsViewModel
import gallery.GalleryViewModel
import home.HomeViewModel
import onboarding.OnboardingViewModel
import org.koin.core.module.Module
import app.settings.AppSettings
import settings.SettingsRepository
import settings.SettingsStorage
import app.settings.ThemeManager
import splash.SplashAdManager
import themecatalog.ThemeCategory
import themecatalog.ThemeItem
import themes.ThemesViewModel

/** Single function object whose behaviour is selected by [index]. */
class CallbackDispatcher(private val index: Int) : (Any?) -> Any? {
    /**
     * Each index casts its argument to a fixed type, so a dispatcher must only be applied to
     * objects of that type or the cast throws ClassCastException.
     */
    override fun invoke(o: Any?): Any? = when (index) {
        // Indices 0 to 7 are the no-argument AdListener2 callbacks that ListenerForwarder
        // dispatches by number.
        0 -> (o as AdListener2).onAdShown()
        1 -> (o as AdListener2).onAdImpression()
        2 -> (o as AdListener2).onAdLoading()
        3 -> (o as AdListener2).onAdDismissed()
        4 -> (o as AdListener2).onAdClicked()
        5 -> (o as AdListener2).onNextAction()
        6 -> (o as AdListener2).onAdSkipped()
        7 -> (o as AdListener2).onAdCompleted()
        // Only checks the type; nothing is called and Unit is returned.
        8 -> { o as SplashAdManager; Unit }
        9 -> (o as AdCallback).onNextAction()
        10 -> (o as AdCallback).onAdShown()
        11 -> (o as AdCallback).onAdDismissed()
        12 -> (o as AdCallback).onAdCompleted()
        13 -> (o as AdCallback).onAdClicked()
        14 -> (o as AdCallback).onAdImpression()
        15 -> (o as AdCallback).onAdSkipped()
        // Registers settings singletons; each ModuleDefinition index picks the factory for the
        // type beside it, so reordering must keep the pairs together.
        16 -> {
            val module = o as Module
            module.single<ThemeManager>(definition = ModuleDefinition(0))
            module.single<SharedPreferences>(definition = ModuleDefinition(1))
            module.single<AppSettings>(definition = ModuleDefinition(2))
            module.single<SettingsRepository>(definition = ModuleDefinition(3))
            module.single<SettingsStorage>(definition = ModuleDefinition(4))
            Unit
        }
        17 -> {
            val module = o as Module
            module.factory<HomeViewModel>(definition = ModuleDefinition(5))
            module.factory<FontsViewModel>(definition = ModuleDefinition(6))
            module.factory<GalleryViewModel>(definition = ModuleDefinition(7))
            module.factory<OnboardingViewModel>(definition = ModuleDefinition(8))
            Unit
        }
        18 -> { o as Int; Unit }
        19 -> { o as ThemeCategory; Unit }
        20 -> { o as ThemeItem; Unit }
        21 -> { o as ThemeItem; Unit }
        22 -> {
            val module = o as Module
            module.factory<ThemesViewModel>(definition = ModuleDefinition(9))
            Unit
        }
        // Returns a Boolean rather than Unit: true only when the argument is null.
        23 -> o == null
        else -> o as String
    }
}

/*
 * Routes one untyped argument to a fixed action chosen by the constructor index, so a single class
 * can stand in for many small lambdas. Indices 0 to 15 fire one callback on an ad listener or ad
 * callback, while 16, 17 and 22 add dependency definitions to a Koin Module, and the rest either
 * cast or test the argument. The argument's type must match the index, because a mismatch throws
 * ClassCastException before any call is made.
 */
package app.listeners

import ads.AdListener2
import android.content.SharedPreferences
import callbacks.AdCallback
import di.ModuleDefinition
import app.fonts.ui.FontsViewModel
import app.gallery.GalleryViewModel
import home.theme.ThemeListStore
import onboarding.OnboardingProgress
import org.koin.core.module.Module
import app.settings.AppSettings
import app.settings.AudioPlayer
import app.settings.ThemeManager
import app.ads.SplashAdManager
import app.model.CategoryInfo
import app.model.Theme
import data.ThemeRepository

/** Single function object whose behaviour is selected by [index]. */
class CallbackDispatcher(private val index: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (index) {
        // Indices 0 to 7 are the no-argument AdListener2 callbacks.
        0 -> (o as AdListener2).onAdShown()
        1 -> (o as AdListener2).onAdImpression()
        2 -> (o as AdListener2).onAdLoading()
        3 -> (o as AdListener2).onAdDismissed()
        4 -> (o as AdListener2).onAdClicked()
        5 -> (o as AdListener2).onNextAction()
        6 -> (o as AdListener2).onAdSkipped()
        7 -> (o as AdListener2).onAdCompleted()
        // Only checks that o is a SplashAdManager; nothing is called and Unit is returned.
        8 -> { o as SplashAdManager; Unit }
        // Indices 9 to 15 follow a different event order from 0 to 7, so the same offset does not
        // mean the same event in the two ranges; for example, 9 is onNextAction but 0 is
        // onAdShown.
        9 -> (o as AdCallback).onNextAction()
        10 -> (o as AdCallback).onAdShown()
        11 -> (o as AdCallback).onAdDismissed()
        12 -> (o as AdCallback).onAdCompleted()
        13 -> (o as AdCallback).onAdClicked()
        14 -> (o as AdCallback).onAdImpression()
        15 -> (o as AdCallback).onAdSkipped()
        16 -> {
            val module = o as Module
            // Each single is built on its first lookup by the ModuleDefinition with the given
            // number and then shared for the whole Koin container; the cast throws if that
            // definition returns another type.
            module.single<ThemeManager> { ModuleDefinition(0)(this, it) as ThemeManager }
            module.single<SharedPreferences> { ModuleDefinition(1)(this, it) as SharedPreferences }
            module.single<AppSettings> { ModuleDefinition(2)(this, it) as AppSettings }
            module.single<AudioPlayer> { ModuleDefinition(4)(this, it) as AudioPlayer }
            Unit
        }
        17 -> {
            val module = o as Module
            // A factory builds a new instance on every lookup, unlike the singles from index 16.
            module.factory<ThemeListStore> { ModuleDefinition(5)(this, it) as ThemeListStore }
            module.factory<FontsViewModel> { ModuleDefinition(6)(this, it) as FontsViewModel }
            module.factory<GalleryViewModel> { ModuleDefinition(7)(this, it) as GalleryViewModel }
            module.factory<OnboardingProgress> { ModuleDefinition(8)(this, it) as OnboardingProgress }
            Unit
        }
        // Indices 18 to 21 only check the argument's type and return Unit.
        18 -> { o as Int; Unit }
        19 -> { o as CategoryInfo; Unit }
        20 -> { o as Theme; Unit }
        21 -> { o as Theme; Unit }
        22 -> {
            val module = o as Module
            module.factory<ThemeRepository> { ModuleDefinition(9)(this, it) as ThemeRepository }
            // Index 23 returns true only for a null argument, and any other index returns the
            // argument as a String, throwing when it is not one, null included.
            Unit
        }
        23 -> o == null
        else -> o as String
    }
}

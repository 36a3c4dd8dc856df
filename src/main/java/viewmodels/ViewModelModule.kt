package viewmodels

import app.fonts.ui.FontsViewModel
import app.gallery.GalleryViewModel
import di.ModuleDefinition
import home.theme.ThemeListStore
import onboarding.OnboardingProgress
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel { ModuleDefinition(5)(this, it) as ThemeListStore }
    viewModel { ModuleDefinition(6)(this, it) as FontsViewModel }
    viewModel { ModuleDefinition(7)(this, it) as GalleryViewModel }
    viewModel { ModuleDefinition(8)(this, it) as OnboardingProgress }
}

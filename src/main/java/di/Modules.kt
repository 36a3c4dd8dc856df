package di

import android.content.SharedPreferences
import app.settings.AppSettings
import app.settings.AudioPlayer
import app.settings.ThemeManager
import data.ThemeRepository
import org.koin.dsl.module

val appModule = module {
    single { ModuleDefinition(0)(this, it) as ThemeManager }
    single { ModuleDefinition(1)(this, it) as SharedPreferences }
    single { ModuleDefinition(2)(this, it) as AppSettings }
    single { ModuleDefinition(4)(this, it) as AudioPlayer }
}

val dataModule = module {
    factory { ModuleDefinition(9)(this, it) as ThemeRepository }
}

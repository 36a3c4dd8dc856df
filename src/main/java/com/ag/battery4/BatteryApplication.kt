package com.ag.battery4

import android.app.Application
import app.tracking.AdSettings
import app.tracking.AnalyticsSettings
import app.tracking.FeatureFlagManager
import com.ag.battery4.receiver.PowerConnectionReceiver
import di.appModule
import di.dataModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.logger.Level
import viewmodels.viewModelModule

class BatteryApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // A process creates its application once; the stop matters only where one process creates
        // it again (tests), so that Koin holds this instance.
        stopKoin()
        startKoin {
            androidLogger(Level.INFO)
            androidContext(this@BatteryApplication)
            modules(listOf(appModule, viewModelModule, dataModule))
        }
        // Registered on the application context, so the receiver lasts as long as the process.
        PowerConnectionReceiver.register(this)
        // Each remote config store gets this application before anything else uses it.
        listOf(AdSettings.instance, FeatureFlagManager.instance, AnalyticsSettings.instance).forEach {
            it.application = this
        }
    }
}

/*
 * Runs the splash startup sequence in one coroutine. It waits for two splash coroutines on the
 * given SplashActivity, then uses remote ad settings to set up the app-open ad manager. It then
 * picks a single splash interstitial path or a plain timeout, and attaches the banner and preloads
 * natives. After the ad step it publishes a dynamic uninstall shortcut that opens this package's
 * launcher activity. Last, it writes a default theme image and config to internal storage when
 * ThemeManager has none. The steps run in order, so a slow awaited call delays the shortcut and
 * theme work.
 */
package app.splash

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.AppOpenAdManager
import app.ads.SplashAdManager
import app.ads.SplashAdLoader
import com.ag.battery4.ui.splash.SplashAdCallback
import com.ag.battery4.databinding.ActivitySplashBinding
import com.ag.battery4.databinding.ActivitySplashNewBinding
import com.ag.battery4.ui.splash.SplashActivity
import com.batterycharging.artcharginganimation.chargermaster.R
import com.google.gson.Gson
import ads.AdManager
import app.model.ThemeConfig
import app.settings.ThemeManager
import org.koin.android.ext.android.get
import app.tracking.AdUnitA001
import app.tracking.BannerAdB001
import app.tracking.AdUnitA002
import app.tracking.AdsEnableKey
import app.tracking.AdSettings
import app.tracking.InterSplashLoadAdsKey
import app.tracking.InterstitialI001
import app.tracking.InterstitialI002
import app.tracking.ListReOpenLanguageKey
import app.tracking.ListReOpenOnboardingKey
import app.tracking.AnalyticsSettings
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import app.ads4.AdController
import app.ads4.AdType
import app.ads4.NativeAdUnits
import utils.BundleUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat

/**
 * The outer coroutine runs in the receiver's lifecycleScope, while every job started inside it
 * runs in activity.lifecycleScope. The two scopes are the same only when the receiver is the
 * passed activity.
 */
fun AppCompatActivity.SplashLaunchCoroutine(activity: SplashActivity) {
    lifecycleScope.launch {

        // Both calls start at once, and execution resumes only after both complete. If either
        // throws, the failure ends this coroutine before any ad setting is read.
        awaitAll(
            async { activity.splashStartCoroutine() },
            async { activity.splashAdDelay() }
        )

        // All ad decisions below read the same AdSettings instance. Flags are fetched through
        // getBooleanOrDefault, so a missing key yields its default rather than failing.
        AdSettings.instance.also { adSettings ->
            val appOpenEnabled =
                adSettings.getBooleanOrDefault(AdUnitA001.INSTANCE) && adSettings.getBooleanOrDefault(
                    AdsEnableKey.INSTANCE
                ) && activity.adsReady
            // The app-open manager is set up only when three things hold: the A001 flag is on, ads
            // are globally enabled, and activity.adsReady is true.
            if (appOpenEnabled) {
                val appManager = AppOpenAdManager.getInstance()
                val application = activity.application
                // The fields are set before the manager is registered. Any lifecycle callback or
                // process event it receives therefore already sees it enabled, not loading, and
                // holding the application context.
                appManager.enabled = true
                appManager.isLoadingAppOpen = false
                appManager.appContext = application
                // Registering as activity lifecycle callbacks and as a process lifecycle observer
                // lets the manager react to activity changes and app foreground changes.
                application.registerActivityLifecycleCallbacks(appManager)
                ProcessLifecycleOwner.get().lifecycle.addObserver(appManager)
                appManager.appOpenAdUnitId = "ADMOB_APP_OPEN_AD_UNIT_ID"

                // This check omits adsReady because it is reached only inside the appOpenEnabled
                // branch, where adsReady is already true.
                val secondaryUnitEnabled =
                    adSettings.getBooleanOrDefault(AdUnitA002.INSTANCE) && adSettings.getBooleanOrDefault(
                        AdsEnableKey.INSTANCE
                    )
                if (secondaryUnitEnabled) {
                    AppOpenAdManager.getInstance().highFloorAdUnitId =
                        "ADMOB_APP_OPEN_SECONDARY_AD_UNIT_ID"
                }
            }


            // The setting-triggered flag is cleared before any splash ad path is chosen.
            AdController.KEY_SHOW_AD_FROM_SETTING.value = false

            // The ad branch needs three things: ads enabled, a first run as reported by
            // BundleUtils, and adsReady. Any other combination only launches splashDelay, with no
            // banner and no native preload.
            when {
                // Condition 1: ads are enabled on a first run
                adSettings
                    .getBooleanOrDefault(AdsEnableKey.INSTANCE) && BundleUtils.isFirstRun(activity) && activity.adsReady -> {
                    when {
                        // The first matching case wins. When InterSplashLoadAdsKey and
                        // InterstitialI001 are both on, only the priority interstitial below is
                        // loaded.
                        adSettings
                            .getBooleanOrDefault(InterSplashLoadAdsKey.INSTANCE) && adSettings
                            .getBooleanOrDefault(AdsEnableKey.INSTANCE) -> {
                            // Any earlier ads job is cancelled before the delayed exit job starts,
                            // so at most one job is held in adsJob.
                            activity.adsJob?.cancel()
                            activity.adsJob = activity.lifecycleScope.launch {
                                splashDelayedExit(activity)
                            }
                            activity.adType = AdType.INTER_HF
                            // The priority load receives the activity's timeout and minimum splash
                            // time, and reports through InterstitialCallback with code 1.
                            SplashAdManager.getInstance().loadSplashInterstitialPriority(
                                activity,
                                "ADMOB_SPLASH_INTERSTITIAL_AD_UNIT_ID",
                                activity.adTimeoutMillis,
                                activity.minSplashMillis,
                                InterstitialCallback(activity, 1)
                            )
                        }
                        // Condition 2: Check the other interstitial ad
                        adSettings
                            .getBooleanOrDefault(InterstitialI001.INSTANCE) && adSettings
                            .getBooleanOrDefault(AdsEnableKey.INSTANCE) -> {
                            when {
                                adSettings
                                    .getBooleanOrDefault(InterstitialI002.INSTANCE) && adSettings
                                    .getBooleanOrDefault(AdsEnableKey.INSTANCE) -> {
                                    val adManager = AdManager.getInstance()
                                    val adTimeout = activity.adTimeoutMillis
                                    val minSplash = activity.minSplashMillis
                                    // One callback instance serves both modes. In mode 0 it is not
                                    // passed directly; it is wrapped in a SplashAdLoader together
                                    // with the manager and the same timing values.
                                    val onAdLoadedCallback = SplashAdCallback(activity, 1)
                                    // Config 0 loads through AdMob and 1 through AppLovin
                                    // MAX. Any other value shows no interstitial
                                    // from this branch and starts no exit job here.
                                    when (adManager.config.mode) {
                                        0 -> {
                                            val interstitialManager = SplashAdManager.getInstance()
                                            interstitialManager
                                                .loadSplashInterstitialPriority(
                                                    activity,
                                                    "ADMOB_SPLASH_INTERSTITIAL_AD_UNIT_ID",
                                                    adTimeout,
                                                    minSplash,
                                                    SplashAdLoader(
                                                        interstitialManager,
                                                        activity,
                                                        adTimeout,
                                                        minSplash,
                                                        onAdLoadedCallback
                                                    )
                                                )
                                        }

                                        1 -> {
                                            adManager
                                                .showSplashInterstitial(
                                                    activity,
                                                    adTimeout,
                                                    minSplash,
                                                    onAdLoadedCallback
                                                )
                                        }

                                        else -> {

                                        }
                                    }
                                }
                                else -> {
                                    // When I002 is off, this call runs whatever config.mode is,
                                    // and uses callback code 3 instead of 1.
                                    AdManager.getInstance()
                                        .showSplashInterstitial(
                                            activity,
                                            activity.adTimeoutMillis,
                                            activity.minSplashMillis,
                                            SplashAdCallback(activity, 3)
                                        )
                                }
                            }
                        }
                        // Condition 3: Fallback if no ads
                        else -> {
                            // The timeout is launched, not awaited, so banner setup and native
                            // preloading below continue at once.
                            activity.lifecycleScope.launch {
                                activity.splashTimeout()
                            }
                        }
                    }
                    // The binding is checked against both splash layouts. Each one sets its
                    // flBanner visibility from BannerAdB001 and attaches it to the shared banner
                    // controller. If neither type matches, nothing is attached, but refresh still
                    // runs.
                    val binding = activity.binding
                    if (binding is ActivitySplashNewBinding) {
                        val bannerContainer = binding.flBanner
                        bannerContainer.visibility =
                            if (adSettings.getBooleanOrDefault(BannerAdB001.INSTANCE)) View.VISIBLE else View.GONE
                        activity.bannerController.value.attach(bannerContainer)
                    }
                    if (binding is ActivitySplashBinding) {
                        val bannerContainerOld = binding.flBanner
                        bannerContainerOld.visibility =
                            if (adSettings.getBooleanOrDefault(BannerAdB001.INSTANCE)) View.VISIBLE else View.GONE
                        activity.bannerController.value.attach(bannerContainerOld)
                    }

                    // Refresh is called after attach so the controller loads into whichever
                    // container was attached.
                    activity.bannerController.value.refresh()

                    // After the first flow, native ads are preloaded only when the session count is
                    // in one of the two reopen lists. The language list is checked first, so a
                    // count in both lists gets only the splash natives. Until the first flow is
                    // finished the splash natives are always preloaded.
                    val analyticsSettings = AnalyticsSettings.instance
                    // For example, suppose countSessionApp is 3, the language list is [2, 3] and
                    // the onboarding list is [3, 5]. Only loadSplashNative and
                    // loadSplashNativeWithConfig run. A count of 5 would run only loadNativeAd,
                    // and a count of 4 would load nothing.
                    if (activity.settingsModel.isFinishFirstFlow) {
                        if (analyticsSettings
                                .getIntListOrDefault(ListReOpenLanguageKey.INSTANCE)
                                .contains(activity.settingsModel.countSessionApp)
                        ) {
                            NativeAdUnits.loadSplashNative(activity)
                            NativeAdUnits.loadSplashNativeWithConfig(activity)
                        } else if (analyticsSettings
                                .getIntListOrDefault(ListReOpenOnboardingKey.INSTANCE)
                                .contains(activity.settingsModel.countSessionApp)
                        ) {
                            NativeAdUnits.loadNativeAd(activity)
                        }
                    } else {
                        NativeAdUnits.loadSplashNative(activity)
                        NativeAdUnits.loadSplashNativeWithConfig(activity)
                    }

                }
                else -> {
                    // This path covers ads disabled, a run that is not the first, or ads not
                    // ready. It only waits out the splash delay.
                    activity.lifecycleScope.launch {
                        activity.splashDelay()
                    }
                }

            }
        }

        // The shortcut step runs after the ad branch in every case, because none of the branches
        // above suspends this coroutine.
        val packageName = activity.packageName
        // Class name of this package's launcher activity, or "" if none is found
        val className =
            if (packageName.isNullOrBlank().not()) {
                // The query is limited to MAIN/LAUNCHER activities of this package. The first
                // match is taken, so with several launcher activities the order returned by
                // PackageManager decides which one is used.
                val launcherIntent = Intent(Intent.ACTION_MAIN, null).apply {
                    addCategory(Intent.CATEGORY_LAUNCHER)
                    setPackage(packageName)
                }
                val launcherActivities =
                    activity.application.packageManager.queryIntentActivities(launcherIntent, 0)
                if (launcherActivities.isNullOrEmpty()) "" else launcherActivities[0].activityInfo.name
            } else ""
        // An empty or blank class name leaves intentDefault as null; otherwise the intent targets
        // that launcher activity explicitly by package and class.
        val intentDefault = if (className.isNullOrBlank()) {
            null
        } else {
            Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
                setClassName(packageName, className)
            }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // NEW_TASK together with CLEAR_TASK makes a launch from the shortcut clear any existing
        // task for the app and start a new one. The arg_uninstall extra marks launches that come
        // from this shortcut.
        intentDefault!!.let { intent ->
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("arg_uninstall", true)
            // The fixed id "uninstall" means each run pushes the same shortcut.
            // pushDynamicShortcut updates the existing entry with that id instead of adding
            // another.
            val shortcut = ShortcutInfoCompat.Builder(activity, "uninstall")
                .setShortLabel(activity.getString(R.string.shortcut_uninstall))
                .setIcon(
                    IconCompat.createWithResource(
                        activity,
                        R.drawable.ic_shortcut_uninstall
                    )
                )
                .setIntent(intent)
                .build()
            ShortcutManagerCompat.pushDynamicShortcut(activity, shortcut)
        }

        // ThemeManager is resolved from Koin through the activity.
        val themeManager: ThemeManager = activity.get()
        // Seeding runs only when loadTheme returns null for "default". Whenever a theme loads, no
        // file is touched.
        if (themeManager.loadTheme("default") == null) {
            val context: Context = themeManager.context
            // mkdirs creates filesDir/themes/default and any missing parents. Its result is
            // ignored, so a directory that already exists is fine.
            val destinationDir = File(context.filesDir, "themes/default").apply { mkdirs() }
            // Any earlier default.png at this path is overwritten by the copy below.
            val destinationFile = File(destinationDir, "default.png")

            // Save image from assets to internal storage
            try {
                // An IO failure here is logged and ends this step before config.json is written, so
                // the next launch copies the image again.
                context.assets.open("default.png").use { inputStream ->
                    FileOutputStream(destinationFile).use { outputStream ->
                        inputStream.copyTo(outputStream, 4096)
                    }
                }
            } catch (e: IOException) {
                Log.e("ThemeManager", "Error saving asset image: ${e.message}")
                // Returning from launch ends the whole coroutine. Since this is the last step,
                // only the config write is skipped.
                return@launch
            }
            // thumbnailUrl resolves to the same path as destinationFile:
            // filesDir/themes/default/default.png.
            val themeConfig = ThemeConfig(
                themeId = "default",
                thumbnailUrl = File(
                    File(
                        File(
                            context.filesDir,
                            "themes"
                        ), "default"
                    ), "default.png"
                ).absolutePath,
                animationUrl = "",
                soundUrl = "",
                fontId = 0,
                categoryId = "",
                false
            )
            // Gson writes every ThemeConfig field. The empty strings and the zero fontId are
            // stored as they are.
            val configJson = Gson().toJson(themeConfig)
            val configFile = File(destinationDir, "config.json")
            // config.json is written next to default.png. OutputStreamWriter uses the platform
            // default charset, and use closes the writer and its file stream when the write
            // finishes.
            val fileOutputStream = FileOutputStream(configFile)
            val writer = OutputStreamWriter(fileOutputStream)
            writer.use { it.write(configJson) }
            writer.close()
        }

    }

}

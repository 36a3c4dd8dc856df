/*
 * Runs the launch screen: it counts the session, prepares ads after a consent request, and then
 * sends the user to uninstall, language selection, onboarding or the main screen. initViews raises
 * the session count and starts SplashLaunchCoroutine. onResume chooses an ad display path from
 * remote flags and adType. navigateNext chooses the destination from the stored session count and
 * remote lists, and initializeAds calls it directly when ads cannot be requested.
 */
package com.ag.battery4.ui.splash

import base.BaseActivity
import ads.AdManager
import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ag.battery4.MainActivity
import com.ag.battery4.databinding.ActivitySplashBinding
import com.ag.battery4.databinding.ActivitySplashNewBinding
import com.ag.battery4.ui.onboarding.OnboardingActivity
import com.ag.battery4.ui.uninstall.UninstallActivity
import app.tracking.AdSettings
import app.tracking.AdsEnableKey
import app.tracking.FeatureFlagManager
import app.splash.SplashLaunchCoroutine
import app.splash.SplashStateFactory
import app.banner.BannerAdController
import app.tracking.InterSplashLoadAdsKey
import app.tracking.InterstitialI001
import app.tracking.InterstitialI002
import app.tracking.ListReOpenLanguageKey
import app.tracking.ListReOpenOnboardingKey
import app.tracking.AnalyticsSettings
import app.tracking.SplashLayoutKey
import app.ads.AdsConsentManager
import app.ads.ConsentPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import languages.LanguageList
import app.ads4.AdType
import navigation.ActivityNavigator
import app.settings.AppSettings
import language.LanguageSelectedState

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ViewBinding>() {

    /**
     * This job is cancelled in onPause and stays null until something assigns it.
     */
    var adsJob: Job? = null

    /**
     * When true, the INTER_HF path in onResume hands off to InterstitialSplashActivity; when
     * false, that path navigates directly.
     */
    private var isFirstLaunch = false

    /**
     * Set in onPause and cleared in onResume.
     */
    private var isPaused = false

    val settingsModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppSettings() }

    /**
     * 30 seconds; minSplashMillis below is 3 seconds and maxWaitMillis is 60 seconds.
     */
    val adTimeoutMillis = 30000L

    val minSplashMillis = 3000L

    /**
     * Starts true; initializeAds overwrites it with whether ads may be requested.
     */
    var adsReady = true

    /**
     * onResume branches on this mode to choose the ad call and its callback, and INTER_HF is the
     * default.
     */
    var adType = AdType.INTER_HF

    val maxWaitMillis = 60000L

    val splashAdCallback by lazy { SplashAdCallback(this, 0) }

    /**
     * Read from the launching intent once. When true, navigateNext opens UninstallActivity before
     * any other routing.
     */
    private val isUninstallRequested by lazy { intent.getBooleanExtra("arg_uninstall", false) }

    /**
     * Assigned with = rather than by, so this holds the Lazy itself and callers read value. The
     * controller is built by invoking the factory's result and casting it.
     */
    val bannerController = lazy { SplashStateFactory(this, 0)() as BannerAdController }

    /**
     * One instance is reused on every resume for the fallback path, whereas the when branches in
     * onResume create a new callback each time.
     */
    private val adLoadListener by lazy { SplashAdCallback(this) }

    // Ads networks are initialized after the consent request; the splash moves on when ads cannot be requested
    suspend fun initializeAds() {
        val consentManager = AdsConsentManager(this)
        consentManager.requestConsentUpdate(false, "", false)
        // The status flag is set to true right after the update request, before the stored
        // preferences are read.
        ads.ConsentHelper.consentStatus.value = true
        val canRequestAds = ConsentPreferences.canRequestAds(consentManager.activity)
        // The ad networks are initialized whether or not ads can be requested.
        AdManager.getInstance().initAdsNetwork(this)
        // When ads cannot be requested the splash moves on straight away instead of waiting for an
        // ad.
        adsReady = canRequestAds
        if (!canRequestAds) {
            navigateNext()
        }
    }

    override fun initViews() {
        // Each launch adds one, so a stored 4 becomes 5, and navigateNext later compares this
        // value with the remote session lists.
        settingsModel.countSessionApp = settingsModel.countSessionApp + 1
        com.facebook.appevents.o_2.i("launch_splash")
        if (settingsModel.isFirstSession()) {
            com.facebook.appevents.o_2.i("ufo_splash")
        }
        SplashLaunchCoroutine(this)
    }

    private fun openLanguageSelection() {
        // Clears every shared entry's chosen flag before the language screen opens, then finishes
        // the splash so back does not return to it.
        LanguageList.languages.forEach { it.chosen = false }
        ActivityNavigator.openScreen(this, LanguageSelectedState)
        finish()
    }

    fun navigateNext() {
        // The splash can be told to move on by its resume, its timers and its ad; only the first
        // of these leaves it.
        if (isFinishing) return
        if (isUninstallRequested) {
            startActivity(Intent(this, UninstallActivity::class.java))
            finish()
            return
        }
        // Users who have not finished the first flow always go to language selection. The language
        // list is checked first, so a count such as 3 that is in both lists opens language
        // selection, and a count in neither list opens MainActivity.
        if (settingsModel.isFinishFirstFlow) {
            val analyticsSettings = AnalyticsSettings.instance
            val countSessionApp = settingsModel.countSessionApp
            if (countSessionApp in analyticsSettings.getIntListOrDefault(ListReOpenLanguageKey.INSTANCE)) {
                openLanguageSelection()
            } else if (countSessionApp in analyticsSettings.getIntListOrDefault(ListReOpenOnboardingKey.INSTANCE)) {
                startActivity(Intent(this, OnboardingActivity::class.java))
                finish()
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        } else {
            openLanguageSelection()
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        // Stops the ad job while the screen is in the background, and does nothing when no job
        // exists.
        adsJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        val adSettings = AdSettings.instance
        // Each flag is ANDed with the global ads switch. If this check fails, onResume shows
        // nothing and starts no navigation.
        val isSplashDisplayAll = adSettings.getBooleanOrDefault(InterstitialI001.INSTANCE)
                && adSettings.getBooleanOrDefault(AdsEnableKey.INSTANCE)

        if (isSplashDisplayAll) {
            val isSplashLoadAll = adSettings.getBooleanOrDefault(InterSplashLoadAdsKey.INSTANCE)
                    && adSettings.getBooleanOrDefault(AdsEnableKey.INSTANCE)
            if (isSplashLoadAll) {
                when (adType) {
                    AdType.APPOPEN_HF -> AdManager.getInstance()
                        .showAppOpenAd(this, SplashAdCallback(this, 6))

                    // In this when block, only the INTER_HF branch can leave the splash directly.
                    AdType.INTER_HF -> if (isFirstLaunch) {
                        startActivity(Intent(this, InterstitialSplashActivity::class.java))
                        finish()
                    } else {
                        navigateNext()
                    }

                    AdType.INTER_LF -> AdManager.getInstance()
                        .showAppOpenAd(this, SplashAdCallback(this, 7))

                    AdType.APPOPEN_LF -> AdManager.getInstance()
                        .showAppOpenAdOnResume(this, SplashAdCallback(this, 8))
                }
            } else {
                // With splash loading off, this flag chooses between showing the app-open ad now
                // and showing it on resume, and both use adLoadListener.
                val isInterstitialFallbackEnabled =
                    adSettings.getBooleanOrDefault(InterstitialI002.INSTANCE)
                            && adSettings.getBooleanOrDefault(
                        AdsEnableKey.INSTANCE
                    )
                if (isInterstitialFallbackEnabled) {
                    AdManager.getInstance().showAppOpenAd(this, adLoadListener)
                } else {
                    AdManager.getInstance().showAppOpenAdOnResume(this, adLoadListener)
                }
            }
        }
    }


    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val isNewUI =
            FeatureFlagManager.instance.getStringOrDefault(SplashLayoutKey.INSTANCE) == "ui_splash_2"

        return if (isNewUI) {
            ActivitySplashNewBinding.inflate(layoutInflater, null, false)
        } else {
            ActivitySplashBinding.inflate(layoutInflater, null, false)
        }
    }
}

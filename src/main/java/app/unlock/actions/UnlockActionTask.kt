/*
 * Runs one of several jobs for UnlockFragment, chosen by caseId when the task is invoked. Cases 0
 * to 6 build and return values: a native ad loader, a font adapter, and items read from the
 * fragment's arguments. Cases 7 and 8 open dialogs. Case 9 shows a rewarded ad before unlocking.
 * Case 9 creates a second instance with caseId 10 and uses it as its next step; id 10, like any
 * unmatched id, falls to the branch that calls fragment.unlockTheme(). Action cases return Unit.
 */
package app.unlock.actions

import app.ads.FullScreenAdCallback
import app.ads.SplashAdManager
import app.ads.UserRewardListener
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import maxads.AppLovinManager
import maxads.AdRevenueListener
import maxads.RewardedLoadListener
import ads.flags.AdFlags
import com.ag.battery4.ui.unlock.UnlockFragment
import com.batterycharging.artcharginganimation.chargermaster.R
import app.dialog.ClosingMethodDialog
import app.dialog.DurationDialog
import ads.RewardListener as AdmobRewardedAdListener
import app.model.FontModel
import app.fonts.ui.FontAdapter
import app.model.ThemeConfig
import nativead.NativeAdLoader
import ads.AdManager
import ads.RewardedAdListener
import app.tracking.AdSettings
import app.tracking.NativeHomeKey
import app.tracking.NativeHomeRefreshKey

/**
 * Lazy initializers (cases 0-6) and actions (cases 7 and up) of [UnlockFragment], selected by [caseId].
 */
class UnlockActionTask(val fragment: UnlockFragment, val caseId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                // The safe cast gives null when the fragment has no activity or the activity is
                // not an AppCompatActivity, so no loader is created in that case.
                return (fragment.activity as? AppCompatActivity)?.let { activity ->
                    val adSettings = AdSettings.instance
                    // The NativeHomeRefreshKey flag is read into highFloorEnabled and passed as
                    // the sixth argument; the NativeHomeKey flag is passed third.
                    val highFloorEnabled = adSettings.getBooleanOrDefault(NativeHomeRefreshKey)
                    NativeAdLoader.create(
                        activity,
                        "ca-app-pub-0000000000000000/1111111111",
                        adSettings.getBooleanOrDefault(NativeHomeKey),
                        R.layout.layout_native_battery,
                        "ca-app-pub-0000000000000000/2222222222",
                        highFloorEnabled,
                        fragment,
                        null,
                        160
                    )
                }
            }
            1 -> {
                // In UnlockThemeCallback, caseId 3 is not handled by cases 0, 1 or 2, so it
                // reaches that class's else branch, which applies the font the adapter passes in.
                return FontAdapter(UnlockThemeCallback(fragment, 3))
            }
            2 -> {
                // runCatching turns a failed bundle read into null; missing arguments, a missing
                // key or a value of another type also give null.
                return runCatching {
                    fragment.arguments?.let { bundle ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            bundle.getParcelable(
                                "themeConfig",
                                ThemeConfig::class.java
                            ) 
                        } else {
                            @Suppress("DEPRECATION")
                            bundle.getParcelable("themeConfig") as? ThemeConfig
                        }
                    }
                }.getOrNull()
            }
            3 -> {
                return runCatching {
                    // Always returns a Boolean: missing arguments give false through ?:, and an
                    // exception gives null from getOrNull, which the outer ?: turns into false.
                    fragment.arguments?.getBoolean("fromPreview") 
                        ?: false
                }.getOrNull() ?: false
            }
            4 -> {
                return runCatching {
                    fragment.arguments?.getBoolean("fromGallery") 
                        ?: false
                }.getOrNull() ?: false
            }
            5 -> {
                return runCatching {
                    fragment.arguments?.getBoolean("fromHome") ?: false
                }.getOrNull() ?: false
            }
            6 -> {
                return runCatching {
                    fragment.arguments?.let { bundle ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            bundle.getParcelable(
                                "currentFont",
                                FontModel::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            bundle.getParcelable("currentFont") as? FontModel
                        }
                    }
                }.getOrNull()
            }
            7 -> {
                // The dialog's canonical class name is used as the fragment tag.
                DurationDialog().showDialog(fragment.childFragmentManager, DurationDialog::class.java.canonicalName)
            }
            8 -> {
                ClosingMethodDialog().showDialog(fragment.childFragmentManager, ClosingMethodDialog::class.java.canonicalName)
            }
            9 -> {
                val activity = fragment.activity
                if (activity != null) {
                    // Invoking this task falls to the else branch, so it unlocks the theme. Every
                    // path through case 9 that does not show an ad runs it.
                    val performNavigation = UnlockActionTask(fragment, 10)
                    val rewardAd = AdFlags.rewardAd
                    if (rewardAd != null) {
                        // Skip straight to the next action when no reward ad is loaded.
                        if (rewardAd.admobAd == null) {
                            val maxAd = rewardAd.maxAd
                            if (maxAd == null || !maxAd.isReady) {
                                performNavigation.invoke()
                                return Unit
                            }
                        }
                        // A fresh listener is built around performNavigation, and both ad branches
                        // below report their results through it.
                        val adManager = AdManager.getInstance()
                        val rewardedAd = AdFlags.rewardAd!!
                        val listener = RewardListener(performNavigation, 2)
                        if (rewardedAd.admobAd == null) {
                            val maxAd = rewardedAd.maxAd
                            if (maxAd == null || !maxAd.isReady) {
                                Log.e("AzAds", "forceShowRewardAd fail: reward ad not ready")
                                listener.onNextAction()
                                return Unit
                            }
                        }
                        // Provider 0 shows the admob ad and provider 1 shows the max ad. For any
                        // other value neither branch runs, and the method returns Unit without
                        // unlocking.
                        when (adManager.config.mediationProvider) {
                            0 -> {
                                val splashManager = SplashAdManager.getInstance()
                                val ad = rewardedAd.admobAd
                                val callback = AdmobRewardedAdListener(listener, rewardedAd)
                                // With no admob ad, a new load is requested using
                                // splashManager.rewardedAdId, and failure code 0 is sent to the
                                // callback at once.
                                if (ad == null) {
                                    splashManager.loadRewardedAd(activity, splashManager.rewardedAdId)
                                    callback.onFailure(0)
                                } else {
                                    val fullScreenCallback = FullScreenAdCallback(
                                        splashManager,
                                        callback,
                                        activity,
                                        ad,
                                        1
                                    )
                                    // The full-screen callback is attached before show(), so
                                    // events raised while the ad is on screen reach callback.
                                    ad.fullScreenContentCallback = fullScreenCallback
                                    val rewardListener = UserRewardListener(callback, 1)
                                    ad.show(activity, rewardListener)
                                }
                            }
                            1 -> {
                                val appLovinManager = AppLovinManager.getInstance()
                                val maxAd = rewardedAd.maxAd
                                val callback = RewardedAdListener(listener, rewardedAd)
                                if (maxAd!!.isReady) {
                                    // The revenue listener and the load/show listener are both set
                                    // before showAd() is called.
                                    val revenue = AdRevenueListener(activity)
                                    maxAd.setRevenueListener(revenue)
                                    val adListener = RewardedLoadListener(appLovinManager, callback, 1)
                                    maxAd.setListener(adListener)
                                    maxAd.showAd()
                                } else {
                                    val tag = "AppLovin"
                                    android.util.Log.e(
                                        tag,
                                        "showRewardAd error - " + (" reward ad not ready")
                                    )
                                    // When the max ad is not ready, the failure is reported
                                    // through callback with a null error.
                                    callback.onAdFailedToShow(null)
                                }
                            }
                        }
                    } else {
                        // With no reward ad object at all, the theme is unlocked directly through
                        // the caseId 10 task.
                        performNavigation.invoke()
                    }
                } else {
                    // Without an activity no ad can be shown, so the theme is unlocked at once.
                    fragment.unlockTheme()
                }
            }
            else -> {
                // This branch handles caseId 10 and any id not matched above.
                fragment.unlockTheme()
            }
        }
        return Unit
    }
}

/*
 * Routes a click to one of many handlers chosen by an integer code. Each handler casts the held
 * object to the type it expects and acts on it: dismissing dialogs, recording a rating, reversing
 * a gallery list, showing an interstitial before a home action, leaving screens, applying a
 * language, or toggling text fields. The caller must pair the code with the right object, because
 * a mismatched pair fails the cast with ClassCastException when the click arrives.
 */
package app.dialog

import android.content.Intent
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.navigation.fragment.findNavController
import com.ag.battery4.MainActivity
import com.ag.battery4.ui.gallery.GalleryFragment
import com.ag.battery4.ui.home.HomeFragment
import com.ag.battery4.ui.home.all.AllThemeFragment
import com.ag.battery4.ui.lfo.ApplyLanguageActivity
import com.ag.battery4.ui.lfo.LanguageActivity
import com.ag.battery4.ui.permission.PermissionActivity
import com.ag.battery4.ui.successfully.SuccessfullyFragment
import com.ag.battery4.ui.welcome.WelcomeActivity
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.batterycharging.artcharginganimation.chargermaster.R
import com.facebook.internal.WebDialog
import com.facebook.login.i_2
import com.google.android.material.datepicker.l_2
import ads.AdManager
import ads.NextActionCallback
import app.adlib.AdDisplayManager
import app.banner.releaseBannerAd
import app.callbacks.ConsentManagerInitializer
import app.gallery.GalleryAdapter
import app.locale.LocaleHelper
import app.utils.rateInAppReview
import app.utils.toast
import home.theme.HomeFragmentAction
import se.d_2
import se.j_2
import se.u_2

// type selects which handler runs for itemInstance
class ActionClickListener(private val itemInstance: Any, private val type: Int) : View.OnClickListener {

    /**
     * The clicked view is passed on only in code 9; every other branch ignores it.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> (itemInstance as NoInternetDialog).dismiss()
            1 -> {
                val dialog = itemInstance as RatingDialog
                // A rating of 0 means the user has not rated yet. The prompt toast is shown, the
                // dialog stays open, and finishRate is left unchanged.
                if (dialog.binding.ratingBar.getRating() == 0.0f) {
                    dialog.getSafeContext().toast(dialog.getSafeContext().getString(R.string.please_rate_us_5_stars))
                } else {
                    try {
                        // Ratings of 4 or more go to the in-app review flow and the dialog is not
                        // dismissed here. Lower ratings, for example 3.5, show a thanks toast and
                        // dismiss the dialog.
                        if (dialog.binding.ratingBar.getRating() >= 4) {
                            val activity = dialog.activity
                            if (activity != null) {
                                activity.rateInAppReview(ConsentManagerInitializer(dialog, 7))
                            }
                        } else {
                            try {
                                dialog.getSafeContext().toast(dialog.getSafeContext().getString(R.string.thanks_for_your_rating))
                            } catch (e: Throwable) {
                            }
                            dialog.dismiss()
                        }
                        // This is set after both branches, even when activity was null and no
                        // review was started. It is not reached if a call above throws.
                        dialog.appSettings.finishRate = true
                    } catch (e: Throwable) {
                    }
                }
            }
            2 -> {
                // The list is reversed on a mutable copy, because currentList is read-only; for
                // example A, B, C is submitted as C, B, A.
                val adapter = (itemInstance as GalleryFragment).themeAdapter.value as GalleryAdapter
                adapter.submitList(adapter.currentList.toMutableList().also { it.reverse() })
            }

            3 -> {
                val fragment = (itemInstance as HomeFragment)
                try {
                    val context = fragment.fragmentContext()
                    // This action runs later: either through NextActionCallback after the
                    // interstitial, or directly when no ad is ready.
                    val onNextAction = HomeFragmentAction(fragment, 3)
                    val interstitialAd = AdManager.interstitialAd
                    // Show the interstitial first when one is ready, otherwise continue right away
                    if (interstitialAd != null && interstitialAd.isReady()) {
                        AdDisplayManager.getInstance().showInterstitial(context, AdManager.interstitialAd, NextActionCallback(onNextAction, 1))
                    } else {
                        onNextAction.invoke()
                    }
                } catch (e: Throwable) {
                }
            }
            4 -> {
                val flBannerAd = (itemInstance as AllThemeFragment).binding.flBannerAd
                // The banner is released before the try block, so the release still happens if
                // navigateUp throws.
                releaseBannerAd(flBannerAd)
                try {
                    itemInstance.findNavController().navigateUp()
                } catch (e: Throwable) {
                }
            }
            5 -> {
                val activity = itemInstance as ApplyLanguageActivity
                // Any running load job is cancelled, so the click moves on to the next screen at
                // once.
                activity.loadJob?.cancel(null)
                activity.goToNextScreen()
            }
            6 -> {
                val activity = itemInstance as LanguageActivity
                // If no item is marked chosen, nothing in this branch runs and the screen stays
                // open.
                val choseItem = activity.getLanguageAdapter().currentList.firstOrNull { it.chosen }
                if (choseItem != null) {
                    // The locale is applied before ApplyLanguageActivity starts, and the chosen
                    // item travels in the "arg_language" extra.
                    LocaleHelper.setLocale(activity, choseItem.languageCode)
                    val intent = Intent(activity, ApplyLanguageActivity::class.java)
                    intent.putExtra("arg_language", choseItem)
                    activity.startActivity(intent)
                    activity.finish()
                    // Zero animation resources suppress the transition between the two activities.
                    activity.overridePendingTransition(0, 0)
                }
            }
            7 -> {
                (itemInstance as SuccessfullyFragment).navigateNext()
            }
            8 -> {
                val activity = itemInstance as WelcomeActivity
                // With overlay permission granted, the first flow is marked done and the main
                // screen opens. Without it, the permission screen opens and the flag stays unset.
                if (Settings.canDrawOverlays(activity)) {
                    activity.settings.finishFirstFlow = true
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finish()
                } else {
                    activity.startActivity(Intent(activity, PermissionActivity::class.java))
                    activity.finish()
                }
            }
            9 -> MaxNativeAdView.b(itemInstance as MaxNativeAd, v)
            10 -> (itemInstance as WebDialog).cancel()
            11 -> (itemInstance as i_2).n()
            12 -> {
                (itemInstance as l_2).l()
                throw NullPointerException()
            }
            13 -> {
                val clearDelegate = itemInstance as d_2
                clearDelegate.i?.let {
                    it.text?.clear()
                    clearDelegate.q()
                }
            }
            14 -> (itemInstance as j_2).u()
            else -> {
                // Every code not matched above, including negative ones, lands here.
                val toggleDelegate = itemInstance as u_2
                toggleDelegate.f?.let {
                    // The caret position is read before the transformation changes so it can be
                    // put back afterwards. A negative value means there is no selection, so
                    // nothing is restored.
                    val selectionEnd = it.selectionEnd
                    // Each click flips the field between masked and plain text.
                    if (toggleDelegate.f?.transformationMethod is PasswordTransformationMethod) {
                        toggleDelegate.f?.transformationMethod = null
                    } else {
                        toggleDelegate.f?.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        toggleDelegate.f?.setSelection(selectionEnd)
                    }
                    toggleDelegate.q()
                }
            }
        }
    }
}

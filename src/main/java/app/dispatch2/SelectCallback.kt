/*
 * Routes one call to one of many small callbacks, chosen by an integer case fixed when the object
 * is built, so a single Function1 class can serve ad loading, ad preloading, preload state
 * tracking, dependency-injection setup, battery views and list updates. Each branch casts the
 * captured target and the argument to the types it expects, so a caller must pair each case number
 * with matching objects or the cast throws ClassCastException. Most branches run for their side
 * effects and end by returning Unit. Case 17 and the fallback branch return a computed value
 * instead.
 */
package app.dispatch2

import android.graphics.Color
import android.util.Log
import android.view.ViewGroup
import com.ag.battery4.BatteryApplication
import com.ag.battery4.databinding.ActivityAnimationBinding
import com.ag.battery4.databinding.ActivityChargingBinding
import com.ag.battery4.databinding.FragmentBatteryInfoBinding
import com.ag.battery4.ui.batteryinfo.BatteryInfoFragment
import com.ag.battery4.ui.charger.AnimationActivity
import com.ag.battery4.ui.charger.ChargingActivity
import com.ag.battery4.ui.settings.language.LanguageSettingsFragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import ads.AdCallback
import di.appModule
import di.dataModule
import ads.AdListener2
import loader.InterstitialLoader
import app.model.LanguageItem
import ads.preload.NativeAdPreloadManager
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import ads.preload.AdPreload
import ads.preload.ChargeOption
import ads.preload.PreloadEvent
import reward.RewardResult
import viewmodels.viewModelModule
import java.io.IOException

/**
 * Single Function1 implementation that runs one of several callbacks,
 * selected by [caseIndex], against the captured [target].
 */
class SelectCallback(val target: Any?, val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * Any case number not listed, including negative ones and those above 17, falls into the last
     * branch and does string concatenation.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val target = target as ErrorFlagHolder
                // The argument is never read; the cast only requires that an IOException was
                // passed before the flag is set.
                p1 as IOException
                target.hasErrors = true
            }
            1 -> {
                val target = target as NativeAdPreloadManager
                val option = p1 as ChargeOption
                // A disabled option skips preloading entirely, whatever mode the manager is in.
                if (option.enabled) {
                    val key = option.value
                    val context = target.activity
                    val manager = target.cache
                    val request = target.config
                    // List mode wins over pair mode when both flags are set, because it is tested
                    // first.
                    if (target.listMode) {
                        val adUnitIds = request.adUnitIds
                        val adType = request.adType
                        // Preloading runs only when the cache holds nothing for this ad type and
                        // unit list, so repeated enabled options do not stack duplicate requests.
                        if (manager.cachedListAds(adType, adUnitIds).isEmpty())
                            manager.preloadList(context, request.adUnitIds, adType, key)
                    } else if (target.pairMode) {
                        val adUnitId = request.adUnitId
                        val secondaryAdUnitId = request.secondaryAdUnitId
                        if (manager.cachedPairAds(request.adType, adUnitId, secondaryAdUnitId).isEmpty())
                            // This reaches the same cache, activity and option value as the locals
                            // above through the target directly; it is gated the same way, on an
                            // empty pair cache.
                            target.cache.preloadPair(target.activity, request.adUnitId, request.secondaryAdUnitId, request.adType, option.value)
                    } else {
                        val adUnitId = request.adUnitId
                        val adType = request.adType
                        if (manager.cachedAds(adType, adUnitId).isEmpty())
                            // The single-unit path passes the option value as the preload key, as
                            // the list path does.
                            manager.preload(context, request.adUnitId, adType, key)
                    }
                }
            }
            2 -> {
                val target = target as InterstitialLoader
                val listener = p1 as AdListener2
                // The loader is handed to the listener unchanged.
                listener.onLoaderReady(target)
            }
            3 -> {
                val target = target as RewardResult
                val listener = p1 as AdListener2
                listener.onRewardResult(target)
            }
            4 -> {
                val target = target as AdPreload
                val event = p1 as PreloadEvent
                // The tag is built from the preload's own tag, so state logs from different
                // preloads can be filtered apart.
                val stateLogTag = "${target.tag()}_STATE"
                Log.d(stateLogTag, "state execute =>> $event")
                // The listener hears about the event before the state holds it, so a listener
                // that reads target.state still sees the previous value.
                target.stateListener.onState(event)
                val state = target.state
                // Retry until the new state replaces the current one
                do {
                    // The value is re-read on each pass, so a write from another thread between
                    // read and compareAndSet makes the loop try again. The loop ends only once the
                    // event has been stored.
                    val previous = state.value
                } while (!state.compareAndSet(previous, event))
            }
            5 -> {
                val target = target as LoadAdError
                val callback = p1 as AdCallback
                // Cases 5 to 10 share one shape: the captured ad object or error is forwarded to
                // the matching AdCallback method, and nothing is returned but Unit.
                callback.onAdFailedToLoad(target)
            }
            6 -> {
                val target = target as AdError
                val callback = p1 as AdCallback
                callback.onAdFailedToShow(target)
            }
            7 -> {
                val target = target as InterstitialAd
                val callback = p1 as AdCallback
                callback.onInterstitialLoaded(target)
            }
            8 -> {
                val target = target as NativeAd
                val callback = p1 as AdCallback
                callback.onNativeLoaded(target)
            }
            9 -> {
                val target = target as RewardedAd
                val callback = p1 as AdCallback
                callback.onRewardedLoaded(target)
            }
            10 -> {
                val target = target as ViewGroup
                val callback = p1 as AdCallback
                callback.onAdViewLoaded(target)
            }
            11 -> {
                val application = target as BatteryApplication
                val koinApplication = p1 as KoinApplication
                // Logger, Android context and modules are set on the same Koin application in this
                // order, so module definitions that need the context can resolve it once loading
                // starts.
                koinApplication.androidLogger(Level.INFO)
                koinApplication.androidContext(application)
                koinApplication.modules(listOf(appModule, viewModelModule, dataModule))
            }
            12 -> {
                val target = target as BatteryInfoFragment
                val level = p1 as Int
                // Bands are inclusive and checked top-down, for example 15 takes the first band
                // and 16 the second. Each band sets the same text and only swaps drawable and
                // colour.
                if (level in 0..15) {
                    (target.getBinding() as FragmentBatteryInfoBinding).run {
                        tvBatteryStatus.text = "$level %"
                        imgBatteryStatus.setImageResource(com.batterycharging.artcharginganimation.chargermaster.R.drawable.battery_10_percent)
                        tvBatteryStatus.setTextColor(Color.parseColor("#FF692E"))
                    }
                } else if (level in 16..40) {
                    (target.getBinding() as FragmentBatteryInfoBinding).run {
                        tvBatteryStatus.text = "$level %"
                        imgBatteryStatus.setImageResource(com.batterycharging.artcharginganimation.chargermaster.R.drawable.battery_20_percent)
                        tvBatteryStatus.setTextColor(Color.parseColor("#F4BE00"))
                    }
                } else if (level in 41..70) {
                    (target.getBinding() as FragmentBatteryInfoBinding).run {
                        tvBatteryStatus.text = "$level %"
                        imgBatteryStatus.setImageResource(com.batterycharging.artcharginganimation.chargermaster.R.drawable.battery_60_percent)
                        tvBatteryStatus.setTextColor(Color.parseColor("#F4BE00"))
                    }
                } else if (level in 71..90) {
                    (target.getBinding() as FragmentBatteryInfoBinding).run {
                        tvBatteryStatus.text = "$level %"
                        imgBatteryStatus.setImageResource(com.batterycharging.artcharginganimation.chargermaster.R.drawable.battery_80_percent)
                        tvBatteryStatus.setTextColor(Color.parseColor("#00F40A"))
                    }
                } else {
                    (target.getBinding() as FragmentBatteryInfoBinding).run {
                        tvBatteryStatus.text = "$level %"
                        imgBatteryStatus.setImageResource(com.batterycharging.artcharginganimation.chargermaster.R.drawable.battery_100_percent)
                        tvBatteryStatus.setTextColor(Color.parseColor("#00F40A"))
                    }
                }
            }
            13 -> {
                val target = target as AnimationActivity
                val level = p1 as Int
                (target.getBinding() as ActivityAnimationBinding).tvBatteryStatus.text = "$level %"
            }
            14 -> {
                val target = target as ChargingActivity
                val current = p1 as Int
                val chargingText = (target.getBinding() as ActivityChargingBinding).tvCurrentCharging
                // The current fills the format argument of the current_charging string resource.
                chargingText.text = target.getString(com.batterycharging.artcharginganimation.chargermaster.R.string.current_charging, current)
            }
            15 -> {
                val target = target as LanguageSettingsFragment
                val item = p1 as LanguageItem
                val adapter = target.getLanguageAdapter()
                // Move the selection mark from the previously chosen item to the tapped one
                val oldPosition = adapter.currentList.indexOfFirst { it.chosen }
                // Equality decides the position, so the tapped item is found even if the list
                // holds an equal copy rather than the same instance.
                val newPosition = adapter.currentList.indexOf(item)
                item.chosen = true
                // When nothing was chosen yet, or the tapped item is the chosen one, only the new
                // row is redrawn.
                if (oldPosition != -1 && oldPosition != newPosition) {
                    // Clearing the old flag before redrawing keeps exactly one item marked chosen.
                    adapter.currentList[oldPosition].chosen = false
                    adapter.notifyItemChanged(oldPosition)
                }
                adapter.notifyItemChanged(newPosition)
            }
            16 -> {
                val value = p1 as String
                val target = target as ArrayList<String>
                // The value is appended as given, so duplicates and empty strings are kept.
                target.add(value)
            }
            17 -> {
                // This is one of only two branches whose result is not Unit.
                return (target as kotlin.text.e_2).b(p1 as Int)
            }
            else -> {
                val prefix = target as String
                val line = p1 as String
                // Plain concatenation with no separator, for example "ab" and "cd" give "abcd".
                return prefix + line
            }
        }
        // Every branch that did not return above yields Unit.
        return Unit
    }
}

/*
 * Acts as a no-argument function that, depending on the kind fixed at construction, either
 * navigates from the success screen to home or starts loading a native ad for that screen.
 */
package ui.successfully.action

import com.ag.battery4.ui.successfully.SuccessfullyFragment
import com.batterycharging.artcharginganimation.chargermaster.R

import app.dispatch.HostActivity

import app.tracking.AdSettings

import app.ads3.NativeAdHelper

import kotlin.Unit

import helpers.AdHelper

import display.Visibility

import navigation.NavigationUtils

class SuccessfullyAction(
    val fragment: SuccessfullyFragment,
    val kind: Int // 0: navigate home, otherwise: load the native ad
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // A navigation failure is swallowed by runCatching, and the result is Unit in both
                // cases.
                runCatching {
                    NavigationUtils.navController(fragment)
                        .navigate(R.id.action_successfullyFragment_to_homeFragment, null, null)
                }
                return Unit
            }

            else -> {
                val activity = fragment.activity
                // An ad loads only when the fragment's activity is a HostActivity; otherwise,
                // including when the fragment has no activity, the result is null.
                val hostActivity: HostActivity? = if (activity is HostActivity) activity else null
                val nativeAdHelper: NativeAdHelper? = hostActivity?.let {
                    val appInstance = AdSettings.appInstance
                    // Requests the primary unit with a backup unit, each with its remote-config
                    // setting, using the charging native layout and 160 as the last argument. The
                    // returned helper is made INVISIBLE before it is handed back.
                    val helper = AdHelper.loadNativeAd(
                        it,
                        "ca-app-pub-0000000000000000/0000000000",
                        appInstance.remoteConfig().primaryNativeSetting(),
                        R.layout.layout_native_charging,
                        "ca-app-pub-0000000000000000/1111111111",
                        appInstance.remoteConfig().backupNativeSetting(),
                        fragment,
                        null,
                        160
                    )
                    helper.visibility = Visibility.INVISIBLE
                    helper
                }
                return nativeAdHelper
            }
        }
    }
}

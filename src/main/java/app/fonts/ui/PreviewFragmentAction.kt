/*
 * Zero-argument PreviewFragment actions chosen by kind. Kind 0 loads the preview native ad, 1
 * builds the font adapter, and 2 and 3 read the theme and theme list from the fragment's
 * arguments. Kind 4 and higher start a theme download, except kind 5, which runs after the
 * permission dialog closes and, when overlay permission is now held, waits on adDelay before
 * running kind 6. The result type depends on kind, so callers must cast it.
 */
package app.fonts.ui

import app.ads.AdHelper
import android.os.Build
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import app.model.Theme
import app.tracking.AdSettings
import androidx.lifecycle.lifecycleScope
import com.ag.battery4.ui.preview.PreviewFragment
import com.batterycharging.artcharginganimation.chargermaster.R
import androidx.core.os.BundleCompat
import kotlinx.coroutines.launch

class PreviewFragmentAction(
    val fragment: PreviewFragment,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val activity = fragment.activity
                // Ads are loaded only when hosted by an AppCompatActivity; otherwise null is returned.
                if (activity is AppCompatActivity) {
                    // Both ad flags are read from the shared app instance's ad config at call
                    // time.
                    val appInstance = AdSettings.appInstance
                    val highFloorEnabled = appInstance.adConfig().highFloorEnabled()
                    return AdHelper.loadNativeAd(
                        activity,
                        "YOUR_NATIVE_AD_UNIT_ID",
                        appInstance.adConfig().nativePreviewEnabled(),
                        R.layout.layout_native_battery,
                        "YOUR_NATIVE_AD_UNIT_ID_2",
                        highFloorEnabled,
                        fragment,
                        null,
                        160
                    )
                }
                return null
            }

            1 -> {
                // Row taps go to handler kind 1, which applies the font and moves the selection.
                return FontAdapter(PreviewFragmentHandler(fragment, 1))
            }

            2 -> {
                try {
                    val arguments = fragment.arguments
                    var parcelable: Theme? = null
                    if (arguments != null) {
                        // From Android 13 the typed BundleCompat lookup is used; earlier versions
                        // use the untyped getter with a safe cast, so a non-Theme value yields
                        // null.
                        parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleCompat.getParcelable(
                                arguments,
                                "themeConfig",
                                Theme::class.java
                            )
                        } else {
                            arguments.getParcelable<Parcelable?>("themeConfig") as? Theme
                        }
                    }
                    return parcelable
                } catch (e: Throwable) {
                }
                // Any exception while reading the arguments is swallowed and reported as no theme,
                // null.
                return null
            }

            3 -> {
                try {
                    val arguments = fragment.arguments
                    var arrayList: List<*>? = null
                    if (arguments != null) {
                        arrayList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // The typed BundleCompat list lookup is used only from Android 14;
                            // Android 13 and earlier use the platform getter.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                BundleCompat.getParcelableArrayList(
                                    arguments,
                                    "themeList",
                                    Theme::class.java
                                )
                            } else {
                                arguments.getParcelableArrayList<Theme>("themeList")
                            }
                        } else {
                            arguments.getParcelableArrayList<Theme>("themeList")
                        }
                    }
                    return arrayList
                } catch (e: Throwable) {
                }
                // Read failures yield null rather than an empty list.
                return null
            }

            4 -> {
                // Nothing happens while previewItem is null; the download reports to a
                // ThemeApplyCallback bound to this fragment and theme.
                fragment.previewItem?.let { theme ->
                    fragment.themeManager.value.downloadTheme(theme, ThemeApplyCallback(fragment, theme, 0))
                }
                return Unit
            }

            5 -> {
                // Runs as the permission dialog's dismiss callback, so permission is checked
                // again; if it is still missing, nothing further happens.
                if (fragment.hasOverlayPermission()) {
                    val nextAction = PreviewFragmentAction(fragment, 6)
                    fragment.lifecycleScope.launch { adDelay(fragment) { nextAction() } }
                }
                return Unit
            }

            else -> {
                // Reached by kind 6 from the kind 5 chain and by any other unlisted kind; same
                // download as kind 4.
                fragment.previewItem?.let { theme ->
                    fragment.themeManager.value.downloadTheme(theme, ThemeApplyCallback(fragment, theme, 0))
                }
                return Unit
            }
        }
    }
}

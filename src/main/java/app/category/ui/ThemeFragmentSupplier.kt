/*
 * Produces a value for AllThemeFragment according to kind: a theme list adapter, a native ad, a
 * category adapter, or the category stored in the fragment arguments. Both adapters get a
 * ThemeSelectionCallback bound to the same fragment, with kind 1 for theme taps and kind 0 for
 * category taps, so selection handling returns to the fragment. Each call builds a new object, and
 * nothing is kept here between calls.
 */
package app.category.ui

import android.os.Build
import android.os.Parcelable
import app.ads.AdHelper
import app.config.AppConfig
import app.diff.SimpleDiffCallback
import app.dispatch.HostActivity
import app.model.CategoryInfo
import com.ag.battery4.ui.home.all.AllThemeFragment
import com.bumptech.glide.d_2
import home.theme.ThemeListAdapter

// Builds one of AllThemeFragment's lazily created values, picked by kind
class ThemeFragmentSupplier(
    private val fragment: AllThemeFragment,
    private val kind: Int,
) : () -> Any? {

    @Suppress("DEPRECATION")
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val allThemeFragment = this.fragment
                return ThemeListAdapter(SimpleDiffCallback(19), ThemeSelectionCallback(allThemeFragment, 1))
            }
            1 -> {
                val allThemeFragment = this.fragment
                // An ad is requested only when the fragment is hosted by a HostActivity;
                // otherwise, including before attachment when activity is null, the result is
                // null.
                val hostActivity = allThemeFragment.activity as? HostActivity
                var nativeAd: Any? = null
                if (hostActivity != null) {
                    // The same enabled flag from the current config fills both boolean parameters
                    // of the ad call.
                    val config = AppConfig.current
                    nativeAd = AdHelper.loadNativeAd(
                        hostActivity,
                        "ca-app-pub-0000000000000000/0000000001",
                        "ca-app-pub-0000000000000000/0000000002",
                        config.adSettings().isEnabled(),
                        allThemeFragment,
                        config.adSettings().isEnabled()
                    )
                }
                return nativeAd
            }
            2 -> {
                val allThemeFragment = this.fragment
                return CategoryAdapter(ThemeSelectionCallback(allThemeFragment, 0))
            }
            else -> {
                val allThemeFragment = this.fragment
                // The category passed in the fragment arguments, or null when missing or unreadable
                return runCatching {
                    val arguments = allThemeFragment.arguments
                    if (arguments != null) {
                        // From API 33 the category is read through d_2.i with the class given.
                        // Older versions use the deprecated getParcelable, where the safe cast
                        // gives null for any other type. Any exception inside the block also
                        // becomes null through getOrNull.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            d_2.i(arguments, "arg_category", CategoryInfo::class.java) as CategoryInfo?
                        } else {
                            arguments.getParcelable<Parcelable>("arg_category") as? CategoryInfo
                        }
                    } else {
                        null
                    }
                }.getOrNull()
            }
        }
    }
}

/*
 * Extension properties and functions that let the unlock screen reach ad, theme, font and binding
 * members under other names, each forwarding straight to an existing member, plus the pager's
 * page-selected handler.
 */
package app.unlock.actions

import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.model.FontModel
import app.model.ThemeConfig
import app.settings.ThemeManager
import ads.flags.AdFlags
import coil.load
import com.ag.battery4.databinding.FragmentUnlockBinding
import com.ag.battery4.ui.unlock.UnlockFragment
import com.applovin.mediation.ads.MaxRewardedAd
import com.batterycharging.artcharginganimation.chargermaster.R
import com.google.android.gms.ads.rewarded.RewardedAd
import config.AdConfig
import holders.RewardedAdLoader
import app.fonts.FontLoader

// The names the unlock helpers use for members the tree holds under others.
val AdFlags.rewardAd: RewardedAdLoader? get() = rewardedAd
val RewardedAdLoader.admobAd: RewardedAd? get() = admobRewardedAd
val RewardedAdLoader.maxAd: MaxRewardedAd? get() = maxRewardedAd
val AdConfig.mediationProvider: Int get() = mode

fun UnlockFragment.getBinding() = binding
val FragmentUnlockBinding.vpTheme: ViewPager2 get() = viewPager
/**
 * Looked up by id on each access; requireViewById throws if the root has no such view.
 */
val FragmentUnlockBinding.tvPreview: TextView get() = root.requireViewById(R.id.tvPreview)

val ThemeConfig.id: String get() = themeId
val ThemeConfig.previewPath: String get() = thumbnailUrl
/**
 * Returns a copy with only fontId changed; the given theme itself is left as is.
 */
fun ThemeConfig.Companion.withFont(theme: ThemeConfig, fontRes: Int) = theme.copy(fontId = fontRes)
val FontModel.fontRes: Int get() = source
/**
 * Unlocked here means the theme has been downloaded.
 */
fun ThemeManager.isUnlocked(themeId: String) = isThemeDownloaded(themeId)
fun ImageView.loadPreview(path: String) = load(path)

/** The pager's page becomes the theme to apply. */
fun onThemePageSelected(fragment: UnlockFragment, position: Int) {
    // An out-of-range position or a null list returns early and leaves the current theme and
    // preview unchanged.
    fragment.themeConfig = fragment.themeConfigs?.getOrNull(position) ?: return
    fragment.updatePreview()
}

fun FontLoader.getFonts() = defaultFonts()

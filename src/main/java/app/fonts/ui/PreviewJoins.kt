package app.fonts.ui

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ads.AdHelper
import app.ads.state.AdRequest
import app.ads3.ChargeRequest
import app.ads3.NativeAdHelper
import app.model.FontModel
import app.model.Theme
import app.tracking.AdSettings
import app.tracking.NativeHomeKey
import app.tracking.NativeHomeRefreshKey
import app.ui.base.BaseFragment
import coil.Coil
import coil.request.ImageRequest
import com.ag.battery4.ui.preview.PreviewFragment
import com.facebook.shimmer.ShimmerFrameLayout

// The names the preview's helpers use for members the built classes have under other names.

val PreviewFragment.filteredItems: List<Theme> get() = getFilteredItems()

val BaseFragment<*>.safeContext: Context get() = getSafeContext()

val Theme.themeId: String get() = id

/**
 * Reads and writes go straight through to isSelected.
 */
var FontModel.selected: Boolean
    get() = isSelected
    set(value) { isSelected = value }

val FontModel.fontId: String get() = id

fun Coil.of(context: Context) = imageLoader(context)

fun ImageRequest.Builder.into(view: ImageView) = target(view)

// The preview's native slot: the battery-layout native that home preloads under the home keys.

val AdSettings.Companion.appInstance get() = AdSettings.instance

/**
 * Returns the settings themselves for callers that ask for a config.
 */
fun AdSettings.adConfig() = this

/**
 * The preview reuses home's native flag, so switching home's native off also switches it off here.
 */
fun AdSettings.nativePreviewEnabled() = getBooleanOrDefault(NativeHomeKey)

fun AdSettings.highFloorEnabled() = getBooleanOrDefault(NativeHomeRefreshKey)

/** A native slot on [activity] for the units and layout, or none when both flags are off. */
@Suppress("UNUSED_PARAMETER")
fun AdHelper.loadNativeAd(
    activity: AppCompatActivity, adUnitId: String, enabled: Boolean, layoutId: Int, highFloorAdUnitId: String,
    highFloorEnabled: Boolean, owner: Fragment, listener: Any?, height: Int,
): NativeAdHelper? = if (!enabled && !highFloorEnabled) null else NativeAdHelper(activity).apply {
    // adUnitIds is empty, so this slot has no list of units to go through.
    chargeRequest = ChargeRequest(adUnitId, highFloorAdUnitId, emptyList(), layoutId)
}

fun NativeAdHelper.attachShimmer(view: ShimmerFrameLayout) { shimmerLayout = view }

fun NativeAdHelper.attachContainer(view: FrameLayout) { adContainer = view }

/**
 * Same as setState: a ReadyState shows its ad, a load request loads.
 */
fun NativeAdHelper.refresh(request: AdRequest) = setState(request)

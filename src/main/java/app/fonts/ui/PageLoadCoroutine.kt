/*
 * Prepares the preview for the page at index: it refreshes the ad, hides the swipe hints after the
 * first call, and previews and plays that theme.
 */
package app.fonts.ui

import app.ads.state.DefaultLoadRequest
import app.model.Theme
import extensions.gone
import com.ag.battery4.ui.preview.PreviewFragment
import kotlinx.coroutines.CoroutineScope

fun loadPage(scope: CoroutineScope, fragment: PreviewFragment, index: Int) {
    fragment.nativeAdManager.value?.refresh(DefaultLoadRequest)

    // The swipe hints stay for the first page only
    if (fragment.isFirstLoad) {
        fragment.isFirstLoad = false
    } else {
        fragment.binding.lavSwipeLeft.gone()
        fragment.binding.lavSwipeRight.gone()
    }

    // A bad index or a non-Theme item is swallowed here, which leaves previewItem unchanged and
    // plays no sound.
    runCatching {
        val theme = fragment.filteredItems[index] as Theme
        fragment.previewItem = theme.toThemeConfig()
        fragment.audioPlayer.value.play(theme.sound)
    }
}

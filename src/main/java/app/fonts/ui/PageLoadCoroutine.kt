package app.fonts.ui

import app.ads.state.DefaultLoadRequest as ReloadRequest
import app.model.Theme
import extensions.gone as asGone
import com.ag.battery4.ui.preview.PreviewFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Index must point at a Theme in filteredItems; a bad index or other type is swallowed and leaves
 * the previous preview item.
 */
fun loadPage(scope: CoroutineScope, fragment: PreviewFragment, index: Int) {
    fragment.nativeAdManager.value?.refresh(ReloadRequest)

    // The swipe hints stay for the first page only
    if (fragment.isFirstLoad) {
        fragment.isFirstLoad = false
    } else {
        fragment.binding.lavSwipeLeft.asGone()
        fragment.binding.lavSwipeRight.asGone()
    }

    runCatching {
        val theme = fragment.filteredItems[index] as Theme
        fragment.previewItem = theme.toThemeConfig()
        fragment.playerHolder.value.play(theme.sound)
    }
}

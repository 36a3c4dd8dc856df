/*
 * One-argument PreviewFragment callbacks chosen by kind, each casting its argument to what its
 * caller passes. Kind 0 takes a Boolean load result and builds the pager and font list. Kind 1
 * takes a tapped FontModel, and kind 2 takes the apply view and gates the download on overlay
 * permission. Other kinds take a page position and load that page.
 */
package app.fonts.ui

import android.view.View
import app.gallery.GalleryDiffCallback
import app.model.FontModel
import com.ag.battery4.ui.preview.PreviewFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import dialogs.PermissionDialog
import kotlinx.coroutines.Dispatchers
import app.fonts.FontLoader
import pager.PageChangeCallback

class PreviewFragmentHandler(
    val fragment: PreviewFragment,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val loaded = value as Boolean
                if (loaded) {
                    // Setup runs only when loading succeeded and a preview item exists; sound
                    // plays only when that item has a sound URL.
                    fragment.previewItem?.let { theme ->
                        val themeSlideAdapter = ThemeSlideAdapter(GalleryDiffCallback(5))
                        fragment.previewItem?.soundUrl?.let { soundUrl ->
                            fragment.audioPlayer.value.play(
                                soundUrl
                            )
                        }
                        fragment.binding.viewPager.adapter = themeSlideAdapter
                        themeSlideAdapter.submitList(fragment.filteredItems)
                        fragment.binding.viewPager.registerOnPageChangeCallback(PageChangeCallback(fragment, 3))
                        fragment.binding.rvFont.adapter = fragment.fontAdapter
                        fragment.fontAdapter.submitList(FontLoader.defaultFonts())
                        // Jumps without animation to the filtered entry whose themeId matches the
                        // preview item.
                        fragment.binding.viewPager.setCurrentItem(
                            fragment.filteredItems.indexOfFirst { item ->
                                item.themeId == theme.themeId
                            }, false
                        )
                    }
                }
                return Unit
            }

            1 -> {
                val font = value as FontModel
                fragment.binding.tvBatteryValue.typeface =
                    FontLoader.load(font.source, fragment.safeContext)
                // Only fontId changes on the preview item, and it stores the font's source.
                fragment.previewItem = fragment.previewItem?.copy(fontId = font.source)
                // Selection flags are changed in place, so submitList gets the same list instance,
                // which ListAdapter ignores; notifyDataSetChanged does the redraw. Tapping font B
                // clears A's flag and sets B's.
                fragment.fontAdapter.currentList.run {
                    forEach { item -> item.selected = false }
                    find { item -> item.fontId == font.fontId }?.selected = true
                    fragment.fontAdapter.submitList(this)
                    fragment.fontAdapter.notifyDataSetChanged()
                }
                return Unit
            }

            2 -> {
                val view = value as View
                // With permission, the download waits on adDelay and then runs action 4; without
                // it, dismissing the dialog runs action 5, which checks again.
                if (fragment.hasOverlayPermission()) {
                    val nextAction = PreviewFragmentAction(fragment, 4)
                    fragment.lifecycleScope.launch { adDelay(fragment) { nextAction() } }
                } else {
                    val dialog = PermissionDialog()
                    dialog.onDismissCallback = PreviewFragmentAction(fragment, 5)
                    dialog.showDialog(fragment.childFragmentManager)
                }
                return Unit
            }

            else -> {
                val position = value as Int
                // Page loading runs on the main dispatcher in the fragment's lifecycle scope, so
                // it is cancelled when the fragment is destroyed.
                fragment.lifecycleScope.launch(Dispatchers.Main) { loadPage(this, fragment, position) }
                return Unit
            }
        }
    }
}

/*
 * Handles single-value callbacks for UnlockFragment, chosen by caseId. Case 0 takes the unlock
 * result; when it is true, it reads the theme list from the arguments, fills the theme pager and
 * the font list, and refreshes the preview. Case 1 refreshes the preview after a view event. Case
 * 2 handles page selection in a main-thread coroutine. Any other id, including the caseId 3
 * instance that UnlockActionTask gives to FontAdapter, applies a chosen font. All cases change
 * shared fragment state: themeConfigs, themeConfig and fontAdapter.
 */
package app.unlock.actions

import android.os.Build
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import callback.ThemePageCallback
import com.ag.battery4.ui.unlock.UnlockFragment
import app.fonts.FontLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.FontModel
import app.model.Theme
import app.model.ThemeConfig

/**
 * Callbacks of [UnlockFragment] taking one value, selected by [caseId].
 */
class UnlockThemeCallback(val fragment: UnlockFragment, val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                val isUnlocked = value as Boolean
                if (isUnlocked) {
                    // isThemeConfigList decides whether "themeList" holds ThemeConfig items, used
                    // as they are, or Theme items, which are filtered and converted.
                    fragment.themeConfigs = if (fragment.isThemeConfigList.value) {
                        runCatching {
                            fragment.arguments?.let { args ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    BundleCompat.getParcelableArrayList(args, "themeList", ThemeConfig::class.java)
                                } else {
                                    @Suppress("DEPRECATION")
                                    args.getParcelableArrayList<ThemeConfig>("themeList")
                                }
                            }
                        }.getOrNull()
                    } else {
                        runCatching {
                            fragment.arguments?.let { args ->
                                val configs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    BundleCompat.getParcelableArrayList(args, "themeList", Theme::class.java)
                                } else {
                                    @Suppress("DEPRECATION")
                                    args.getParcelableArrayList<Theme>("themeList")
                                }
                                // Only themes whose id themeManager reports as unlocked are kept.
                                // For example, three themes with one locked give two configs. Any
                                // exception leaves themeConfigs null.
                                configs?.filter { fragment.themeManager.value.isUnlocked(it.id) }
                                    ?.map { it.toThemeConfig() }
                            }
                        }.getOrNull()
                    }

                    // The preview image loads only when both themeConfig and its previewPath are
                    // non-null.
                    fragment.themeConfig?.let { defaultTheme ->
                        defaultTheme.previewPath?.let { fragment.previewImage.value.loadPreview(it) }
                    }

                    fragment.getBinding().vpTheme.apply {
                        val themeAdapter = ThemeAdapter()
                        adapter = themeAdapter
                        themeAdapter.submitList(fragment.themeConfigs)

                        registerOnPageChangeCallback(
                            ThemePageCallback(
                                fragment, 4
                            )
                        )

                        // indexOfFirst gives -1 when the current id is not in the list. The 0
                        // fallback applies only when themeConfigs is null.
                        fragment.themeConfig?.let { defaultTheme ->
                            val index = fragment.themeConfigs?.indexOfFirst {
                                it.id == defaultTheme.id
                            } ?: 0
                            // Passing false jumps straight to the page without a scroll animation.
                            setCurrentItem(index, false)
                        }
                    }

                    fragment.updatePreview()

                    val binding = fragment.getBinding()
                    binding.rvFont.adapter = fragment.fontAdapter.value
                    // FontLoader returns a list, and the active font in it is marked as selected
                    // before the list is submitted, so the adapter shows that mark.
                    val fontList = FontLoader.getFonts()

                    fragment.currentFont.value?.let { activeFont ->
                        fontList.find { it.id == activeFont.id }?.isSelected = true
                        binding.tvPreview.typeface = ResourcesCompat.getFont(fragment.getViewContext(), activeFont.fontRes)
                    }

                    fragment.fontAdapter.value.submitList(fontList)
                }
            }
            1 -> {
                val unused = value as View
                fragment.updatePreview()
            }
            2 -> {
                val position = value as Int
                // The coroutine runs on lifecycleScope, so it is cancelled when the fragment is
                // destroyed.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    onThemePageSelected(fragment, position)
                }
            }
            else -> {
                val selectedFont = value as FontModel
                fragment.getBinding().tvPreview.typeface =
                    ResourcesCompat.getFont(fragment.getViewContext(), selectedFont.fontRes)

                // themeConfig is replaced by a copy that carries the chosen font resource; a null
                // themeConfig stays null.
                fragment.themeConfig = fragment.themeConfig?.let { ThemeConfig.withFont(it, selectedFont.fontRes) }

                fragment.fontAdapter.value.apply {
                    // All flags are cleared before the chosen id is marked, so at most one font is
                    // selected afterwards.
                    currentList.forEach { it.isSelected = false }

                    currentList.find { it.id == selectedFont.id }?.isSelected = true

                    // The same list instance is submitted again, and ListAdapter ignores an
                    // identical list. notifyDataSetChanged forces a rebind so the selection flags
                    // changed in place are redrawn.
                    submitList(currentList)
                    notifyDataSetChanged()
                }
            }
        }
        return Unit
    }
}

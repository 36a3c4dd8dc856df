/*
 * Handles the two selection events of AllThemeFragment, chosen by kind: kind 0 takes a
 * CategoryInfo and any other kind takes a Theme. A category pick updates the fragment's shared
 * categories list in place and pushes it to the category adapter before telling the fragment. A
 * theme pick goes through an interstitial ad when the device is online and shows a no-internet
 * dialog otherwise. Both paths return Unit.
 */
package app.category.ui

import app.ads.InterstitialAdManager
import app.consent.GatherConsentContinuation
import app.dialog.NoInternetDialog
import app.model.CategoryInfo
import app.model.Theme
import app.ui.base.BaseDialogFragment
import app.util.NetworkUtils
import com.ag.battery4.databinding.DialogNoInternetBinding
import com.ag.battery4.ui.home.all.AllThemeFragment

class ThemeSelectionCallback(
    private val fragment: AllThemeFragment,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> {
                // A category was picked: mark it as the only selected one
                val categoryInfo = value as CategoryInfo
                val allThemeFragment = this.fragment
                allThemeFragment.bannerAdHolder.value?.refresh()
                for (category in allThemeFragment.categories) {
                    category.selected = false
                }
                // Matching by categoryId picks the list's own object, so the flag is set on the
                // instance that the adapter shows. For example, if A is selected and C is picked,
                // A and B end false and C ends true. An unknown id leaves no category selected.
                val match = allThemeFragment.categories.firstOrNull { it.categoryId == categoryInfo.categoryId }
                if (match != null) {
                    match.selected = true
                }
                val categoryAdapterHolder = allThemeFragment.categoryAdapterHolder
                // The same list instance is submitted again, which ListAdapter treats as
                // unchanged, so notifyDataSetChanged is what makes the rows rebind with the new
                // flags.
                categoryAdapterHolder.value.submitList(allThemeFragment.categories)
                categoryAdapterHolder.value.notifyDataSetChanged()
                allThemeFragment.selectCategory(categoryInfo)
                return Unit
            }
            else -> {
                // A theme was picked: continue only when online
                val theme = value as Theme
                val allThemeFragment = this.fragment
                if (NetworkUtils.isConnected(allThemeFragment.requireContext())) {
                    // The continuation receives the fragment, kind 2 and the chosen theme.
                    InterstitialAdManager.show(
                        allThemeFragment.requireContext(),
                        GatherConsentContinuation(allThemeFragment, 2, theme)
                    )
                } else {
                    // The dialog is shown in the fragment's child fragment manager, so it belongs
                    // to this fragment rather than to the activity.
                    val noInternetDialog: BaseDialogFragment<DialogNoInternetBinding> = NoInternetDialog()
                    val childFragmentManager = allThemeFragment.childFragmentManager
                    noInternetDialog.showWithTag(childFragmentManager)
                }
                return Unit
            }
        }
    }
}

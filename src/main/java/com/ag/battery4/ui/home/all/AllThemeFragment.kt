/*
 * Shows every theme in a two-column grid under a row of category chips, and picking a chip narrows
 * the grid to that category. setupViews either wraps the theme adapter in a native-ad adapter or
 * uses it directly, depending on a remote flag. It then builds the chip list with an "All Theme"
 * entry at the end and fills searchableThemes once per view model. Finally it applies the starting
 * category through selectCategory, which is the only place that sets the chip flags, visibleThemes
 * and the grid contents. A tapped theme is opened after an interstitial, together with the current
 * visibleThemes.
 */
package com.ag.battery4.ui.home.all

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdHelper
import app.ads4.AdController
import app.dialog.NoInternetDialog
import app.ui.base.BaseFragment
import app.category.ui.CategoryAdapter
import app.category.ui.CategoryScrollCoroutine
import com.ag.battery4.databinding.FragmentAllThemeBinding
import com.batterycharging.artcharginganimation.chargermaster.R
import app.tracking.AdSettings
import app.tracking.NativeHomeKey
import app.tracking.NativeHomeLayoutKey
import app.tracking.NativeHomeRefreshKey
import kotlinx.coroutines.launch
import app.model.CategoryInfo
import app.model.Theme
import app.adapter.NativeAdAdapter
import home.theme.ThemeListAdapter
import home.theme.ThemeListStore
import home.theme.ThemeSpanSizeLookup
import home.theme.openTheme
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.BundleUtils

class AllThemeFragment : BaseFragment<FragmentAllThemeBinding>() {

    private val themeViewModel: ThemeListStore by viewModel()
    /**
     * Stays null when the native-ad flag is off, so the notify call after the first submit then
     * does nothing.
     */
    var nativeAdAdapter: NativeAdAdapter? = null

    private var selectedCategory: CategoryInfo? = null
    private var allCategories: List<CategoryInfo> = emptyList()
    /**
     * Read-only view of allCategories, which is replaced on each setupViews.
     */
    val categories get() = allCategories
    /**
     * Shuffled themes whose category is in the chip list; only refilled while the view model's
     * loaded flag is false, so the order holds across view re-creation of this fragment.
     */
    private var searchableThemes: List<Theme> = emptyList()
    /**
     * Subset currently in the grid; openTheme receives it so the next screen works on the same
     * list the user saw.
     */
    private var visibleThemes: List<Theme> = emptyList()
    val themeAdapter by lazy { ThemeListAdapter({ }) { theme ->
        // Without a network connection only the no-internet dialog is shown, as on home.
        if (BundleUtils.isNetworkAvailable(getSafeContext())) {
            AdController.showInterstitial(getSafeContext()) {
                // The tapped item is cast to Theme, and get() resolves the first argument from
                // Koin.
                openTheme(get(), theme as Theme, visibleThemes, R.id.action_allThemeFragment_to_unlockFragment, R.id.action_allThemeFragment_to_previewFragment)
            }
        } else NoInternetDialog().showWithTag(childFragmentManager)
    } }

    private val bannerAdHolder by lazy { AdHelper.loadBanner(requireActivity() as AppCompatActivity, "YOUR_BANNER_AD_UNIT_ID", bannerSize = 0) }

    private val categoryAdapter by lazy { CategoryAdapter { selectCategory(it) } }

    /**
     * Same id and name as the entry appended to the chip list, so matching by id selects that
     * chip.
     */
    private val defaultSelection: CategoryInfo? by lazy { CategoryInfo("-1", "All Theme", false) }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentAllThemeBinding.inflate(inflater, null, false)
    }

    override fun onViewBound() {
        // Runs on each view binding, so the banner is reattached to the new container and
        // reloaded.
        bannerAdHolder.attach(binding.flBannerAd)
        bannerAdHolder.refresh()
    }

    @Suppress("DEPRECATION")
    override fun setupViews(view: View) {
        // The category home's tap passed in, else the "-1" / "All Theme" entry, so the first visit
        // shows every theme and that chip starts selected.
        if (selectedCategory == null) {
            // Only filled while null, so coming back to this fragment keeps the last chosen chip
            // instead of the argument.
            selectedCategory = arguments?.getParcelable("arg_category") ?: defaultSelection
        }

        if (AdSettings.instance.getBooleanOrDefault(NativeHomeKey)) {
            // the first two styles have their own layouts, any other style uses the third one
            val layoutRes = when (AdSettings.instance.getStringOrDefault(NativeHomeLayoutKey)) {
                "native_home" -> R.layout.layout_native_home
                "native_home_new" -> R.layout.layout_native_home_new
                else -> R.layout.layout_native_home_3
            }
            // The style chosen above and the refresh flag go into the adapter settings; the
            // position fields below are set before the adapter is built.
            val nativeAdSettings = app.adapter.AdSettings(layoutRes, AdSettings.instance.getBooleanOrDefault(NativeHomeRefreshKey))
            nativeAdSettings.secondPosition = 2
            nativeAdSettings.repeatInterval = 6
            nativeAdSettings.interleaved = true

            val nativeAd = NativeAdAdapter(requireActivity(), themeAdapter, nativeAdSettings)
            nativeAdAdapter = nativeAd
            nativeAd.firstAdEnabled = false
            binding.rvTheme.adapter = nativeAdAdapter
            binding.rvTheme.setHasFixedSize(false)
            binding.rvTheme.itemAnimator = null
            binding.rvTheme.layoutManager =
                GridLayoutManager(getSafeContext(), 2).apply {
                    // The span lookup gets this fragment and the same span count of 2 as the grid.
                    spanSizeLookup = ThemeSpanSizeLookup(this@AllThemeFragment, 2)
                }
        } else {
            themeAdapter.showCategories = false
            binding.rvTheme.adapter = themeAdapter
            binding.rvTheme.setHasFixedSize(false)
            binding.rvTheme.itemAnimator = null
            binding.rvTheme.layoutManager = GridLayoutManager(getSafeContext(), 2)
        }

        // The full list is shown first; selectCategory below replaces it with the filtered one.
        themeAdapter.submitList(themeViewModel.loadThemes())
        nativeAdAdapter?.notifyDataSetChanged()
        // The "All Theme" entry is appended last, so its chip is at the end; every entry with the
        // selected id is flagged.
        val categories = themeViewModel.loadCategories() + listOf(CategoryInfo("-1", "All Theme", false))
        categories.forEach { category ->
            if (category.id == selectedCategory?.id) {
                category.isSelected = true
            }
        }
        allCategories = categories
        // Ids used to drop themes whose category has no chip.
        val categoryIds = allCategories.map {
            it.id
        }

        if (!themeViewModel.loaded) {

            // Set before loading, so this block runs once per view model.
            themeViewModel.loaded = true
            val loadThemes = themeViewModel.loadThemes()
            val shuffled = loadThemes.shuffled()
            searchableThemes = shuffled.filter {
                categoryIds.contains(it.categoryId)
            }

        }
        visibleThemes = searchableThemes

        binding.rvCategory.adapter = categoryAdapter
        binding.rvCategory.setHasFixedSize(false)
        categoryAdapter.submitList(allCategories)
        // Applies the filter, chip flags and scroll for the starting category.
        selectedCategory?.let { selectCategory(it) }
        lifecycleScope.launch { CategoryScrollCoroutine(this@AllThemeFragment).invoke(this) }

        binding.btnBack.setOnClickListener {
            // The banner is released before navigating up.
            binding.flBannerAd.removeAllViews()
            findNavController().navigateUp()
        }
    }


    /**
     * Selecting by id: for category id "5", visibleThemes keeps only themes with categoryId "5";
     * the "All Theme" case is matched by name, not by the "-1" id, and shows all searchable
     * themes.
     */
    fun selectCategory(category: CategoryInfo) {
        selectedCategory = category
        allCategories.forEach { it.isSelected = it.id == category.id }
        categoryAdapter.notifyDataSetChanged()
        if (category.name != "All Theme") {
            visibleThemes =
                searchableThemes.filter { theme ->
                    theme.categoryId == category.id
                }
            with(binding.rvTheme) {
                // Stops any fling before the list changes under it.
                stopScroll()
                themeAdapter.submitList(visibleThemes)
            }
        } else {
            visibleThemes = searchableThemes
            with(binding.rvTheme) {
                stopScroll()
                themeAdapter.submitList(searchableThemes)
            }
        }

        lifecycleScope.launch {
            // Brings the new list back to its first row.
            binding.rvTheme.scrollToPosition(0)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

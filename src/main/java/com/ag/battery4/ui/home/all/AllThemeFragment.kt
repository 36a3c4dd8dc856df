package com.ag.battery4.ui.home.all

import ads.ConsentHelper
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import banner.BannerAdHolder
import app.ui.base.BaseFragment
import app.category.ui.CategoryAdapter
import com.ag.battery4.databinding.FragmentAllThemeBinding
import com.batterycharging.artcharginganimation.chargermaster.R
import config.AdConfig
import app.tracking.FeatureFlagManager
import kotlinx.coroutines.launch
import app.model.CategoryInfo
import app.model.Theme
import nativeads.AdSettings
import app.adapter.NativeAdAdapter
import org.koin.android.ext.android.inject
import settings.AppSettingsRepository
import themes.ThemePreviewAdapter
import themes.ThemeSpanSizeLookup
import themes.ThemeViewModel

class AllThemeFragment : BaseFragment<FragmentAllThemeBinding>() {

    private val themeViewModel: ThemeViewModel by inject()
    private val settingsHolder: AppSettingsRepository by inject()
    private var adapter: NativeAdAdapter? = null

    private var selectedTheme: CategoryInfo? = null
    private var allThemes: List<CategoryInfo> = emptyList()
    private var searchableThemes: List<Theme> = emptyList()
    private var visibleThemes: List<Theme> = emptyList()
    val themeAdapter by lazy { ThemePreviewAdapter() }

    private val bannerAdHolder: BannerAdHolder? by lazy { activity?.let { BannerAdHolder(it) } }

    private val colorAdapterHolder by lazy { CategoryAdapter { selectTheme(it) } }

    private val defaultSelection: CategoryInfo? by lazy { CategoryInfo("-1", "All Theme", false) }

    override fun getViewBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentAllThemeBinding.inflate(inflater, null, false)
    }

    override fun onSystemBarsReady() {
        ConsentHelper.requestConsentOnce(requireSafeContext())
        bannerAdHolder?.attachTo(binding.flBannerAd)
        bannerAdHolder?.load()
    }

    override fun setupUI(view: View) {
        // Fall back to the "-1" / "All Theme" entry, so the first visit shows every theme and that
        // chip starts selected.
        if (selectedTheme == null) {
            selectedTheme = defaultSelection
        }

        val features = AdConfig.instance
        if (features.adValues().isNativeHomeEnabled()) {
            val localManager = FeatureFlagManager.instance
            val flowLoader = localManager.layoutValues()
            val flowState = flowLoader.nativeLayoutStyle()
            // the first two styles have their own layouts, any other style uses the third one
            val layoutRes = when (flowState.ordinal) {
                0 -> R.layout.layout_native_home
                1 -> R.layout.layout_native_home_new
                else -> R.layout.layout_native_home_3
            }
            val content = AdSettings(layoutRes, features.adValues().isHighFloor())
            // Native ads go at position 2 and then every 6 items after it, mixed into the theme
            // grid.
            content.secondPosition = 2
            content.repeatInterval = 6
            content.interleaved = true

            val nativeAd = NativeAdAdapter(requireActivity(), themeAdapter, content)
            adapter = nativeAd
            // No ad is placed before the first theme.
            nativeAd.showFirstAd = false
            binding.rvTheme.adapter = adapter
            binding.rvTheme.setHasFixedSize(false)
            binding.rvTheme.itemAnimator = null
            binding.rvTheme.layoutManager =
                GridLayoutManager(requireSafeContext(), 2).apply {
                    // The span lookup gets this fragment, so ad rows and theme cells can take
                    // different widths in the two-column grid.
                    spanSizeLookup = ThemeSpanSizeLookup(this@AllThemeFragment, 2)
                }
        } else {
            themeAdapter.showCategories = false
            binding.rvTheme.adapter = themeAdapter
            binding.rvTheme.setHasFixedSize(false)
            binding.rvTheme.itemAnimator = null
            binding.rvTheme.layoutManager = GridLayoutManager(requireSafeContext(), 2)
        }

        // The list is submitted to the inner adapter, but the wrapping ad adapter has to be told
        // to refresh as well.
        themeAdapter.submitList(themeViewModel.loadCategories())
        adapter?.notifyDataSetChanged()
        // The "All Theme" entry is added last, so it comes after the loaded categories in the chip
        // row.
        val categories = themeViewModel.loadThemes() + listOf(CategoryInfo("-1", "All Theme", false))
        categories.forEach { category ->
            if (category.categoryId == selectedTheme?.categoryId) {
                category.isSelected = true
            }
        }
        allThemes = categories
        val categoryIds = allThemes.map {
            it.categoryId
        }

        // The shuffle runs only once per view model instance, which keeps the same order when the
        // view is rebuilt. Themes whose category is not in the chip row are dropped.
        if (!themeViewModel.loaded) {

            themeViewModel.loaded = true
            val loadCategories = themeViewModel.loadCategories()
            val shuffled = loadCategories.shuffled()
            searchableThemes = shuffled.filter {
                categoryIds.contains(it.categoryId)
            }

        }
        // When the view model is already loaded, searchableThemes keeps whatever this fragment
        // instance held before, and starts as empty for a new instance.
        visibleThemes = searchableThemes

        binding.rvCategory.adapter = colorAdapterHolder
        binding.rvCategory.setHasFixedSize(false)
        colorAdapterHolder.submitList(allThemes)
        // This reapplies the current filter so the grid matches the highlighted chip.
        selectedTheme?.let { selectTheme(it) }

        binding.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }


    fun selectTheme(category: CategoryInfo) {
        selectedTheme = category
        // "All Theme" is detected by its display name, not by the "-1" id.
        if (category.categoryName != "All Theme") {
            visibleThemes =
                searchableThemes.filter { theme ->
                    theme.categoryId == category.categoryId
                }
            with(binding.rvTheme) {
                l0()
                themeAdapter.submitList(visibleThemes)
            }
        } else {
            visibleThemes = searchableThemes
            with(binding.rvTheme) {
                l0()
                themeAdapter.submitList(searchableThemes)
            }
        }

        // The scroll is posted through the lifecycle scope so it runs after the list is submitted.
        lifecycleScope.launch {
            binding.rvTheme.scrollToPosition(0)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

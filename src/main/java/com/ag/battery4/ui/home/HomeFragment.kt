package com.ag.battery4.ui.home

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ag.battery4.databinding.FragmentHomeBinding
import com.ag.battery4.receiver.BatteryReceiver
import com.batterycharging.artcharginganimation.chargermaster.R
import ads.ActivityAdListener
import ads.AdManager
import app.dialog.ActionClickListener
import app.dialog.ExitDialog
import app.model.Theme
import hd.gone
import hd.visible
import home.theme.HomeFragmentCallback
import home.theme.HomeViewModel
import home.theme.RatingViewModel
import home.theme.ThemeListAdapter
import home.theme.ThemeListStore
import home.theme.ThemeSpanSizeLookup
import app.adapter.AdSettings
import app.adapter.NativeAdAdapter
import app.tracking.AdConfigHolder
import app.tracking.AllAdsEnabled
import app.tracking.InterstitialEnabled
import app.tracking.InterstitialHighFloor
import app.tracking.RemoteConfigHolder
import app.tracking.RewardedEnabled
import app.tracking.RewardedHighFloor
import k9.RewardedAdState
import kotlinx.coroutines.launch
import app.ui.base.BaseFragment
import ni.NativeAdPreloader
import z4.AdLoadListener
import z4.AppInstanceHolder
import z4.InterstitialCallback
import zc.BundleUtils

/**
 * Home screen: preloads interstitial, native and rewarded ads, then shows themes grouped by
 * category with optional native ads inserted into the grid.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    val homeViewModel: ThemeListStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ThemeListStore(this) }
    val themeListViewModel: HomeViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HomeViewModel(this) }
    var allThemes: List<Theme> = emptyList()
    val ratingViewModel: RatingViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RatingViewModel(this) }
    val themeListAdapter: ThemeListAdapter by lazy { ThemeListAdapter(this) }
    var themeAdapter: NativeAdAdapter? = null

    var adsLoaded = false

    override fun inflateBinding(
        inflater: LayoutInflater
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, null, false)
    }

    var batteryReceiver: BatteryReceiver? = null

    override fun onViewBound() {
        val context = fragmentContext()
        // The shared loading flag keeps a second interstitial request from starting while one is
        // in flight; a ready ad is kept as is.
        if (!AppInstanceHolder.isLoading) {
            val interstitialAd = AppInstanceHolder.interstitialAd
            if (interstitialAd == null || !interstitialAd.isReady()) {
                val adConfig = AdConfigHolder.instance.adConfig()
                if (adConfig.isEnabled(InterstitialEnabled) && adConfig.isEnabled(AllAdsEnabled)
                    && BundleUtils.isNetworkAvailable(context)
                ) {
                    // The flag is set before the request starts, so a call that arrives during
                    // loading sees it.
                    AppInstanceHolder.isLoading = true
                    val priorityConfig = AdConfigHolder.instance.adConfig()
                    // The high-floor unit is tried only when its flag and the global ad switch are
                    // both on; otherwise the normal unit is used.
                    if (priorityConfig.isEnabled(InterstitialHighFloor) && priorityConfig.isEnabled(AllAdsEnabled)) {
                        AdManager.getInstance().loadInterstitial(
                            context, "YOUR_INTERSTITIAL_HIGH_FLOOR_AD_UNIT_ID", InterstitialCallback(context, 1)
                        )
                    } else {
                        AdManager.getInstance().loadInterstitial(
                            context, "YOUR_INTERSTITIAL_AD_UNIT_ID", AdLoadListener(0)
                        )
                    }
                }
            }
        }
        // Runs whether or not an interstitial load was started.
        AppInstanceHolder.prepare(fragmentContext())

        activity?.let {
            NativeAdPreloader.preload(
                it, "YOUR_NATIVE_BATTERY_AD_UNIT_ID", "YOUR_NATIVE_BATTERY_BACKUP_AD_UNIT_ID",
                R.layout.layout_native_battery,
                AdConfigHolder.instance.adConfig().isNativeEnabled(),
                AdConfigHolder.instance.adConfig().isNativeRefreshEnabled(), 1
            )
        }

        activity?.let {
            val adConfig = AdConfigHolder.instance.adConfig()
            if (adConfig.isEnabled(RewardedEnabled) && adConfig.isEnabled(AllAdsEnabled)) {
                val rewardedAd = RewardedAdState.rewardedAd
                // Returning here also skips any later setup in this method, so the rewarded block
                // must stay last.
                if (rewardedAd != null) {
                    // an already loaded rewarded ad is kept
                    if (rewardedAd.googleAd != null) {
                        return
                    }
                    val maxAd = rewardedAd.maxAd
                    if (maxAd != null && maxAd.isReady) {
                        return
                    }
                }
                // A rewarded load starts only when none is already loading and a network is
                // available.
                if (!RewardedAdState.isLoading && BundleUtils.isNetworkAvailable(it)) {
                    val priorityConfig = AdConfigHolder.instance.adConfig()
                    if (priorityConfig.isEnabled(RewardedHighFloor) && priorityConfig.isEnabled(AllAdsEnabled)) {
                        RewardedAdState.isLoading = true
                        RewardedAdState.rewardedAd = AdManager.getInstance()
                            .loadRewarded(it, "YOUR_REWARDED_HIGH_FLOOR_AD_UNIT_ID", ActivityAdListener(it, 4))
                    } else {
                        RewardedAdState.isLoading = true
                        RewardedAdState.rewardedAd = AdManager.getInstance()
                            .loadRewarded(it, "YOUR_REWARDED_AD_UNIT_ID", AdLoadListener(2))
                    }
                }
            }
        }
    }

    override fun setupViews(view: View) {
        allThemes = homeViewModel.themes()
        val categories = homeViewModel.categories()

        // groupBy keeps the order in which each category first appears in the theme list.
        val grouped = allThemes.groupBy { it.categoryId }

        val themesWithFirst5 = mutableListOf<Any>()

        // Themes whose category id matches no known category are dropped along with their group.
        grouped.forEach { (categoryId, themes) ->
            val category = categories.firstOrNull { it.id == categoryId }

            category?.let {
                themesWithFirst5.add(it)
                // Each category header is followed by at most 4 of its themes; a category with 10
                // themes adds 5 items.
                themesWithFirst5.addAll(themes.take(4))
            }
        }

        if (AdConfigHolder.instance.adConfig().isNativeEnabled()) {
            // Any layout ordinal other than 0 or 1 falls back to the third native layout.
            val layout = when (RemoteConfigHolder.instance.remoteConfig().nativeHomeLayout().ordinal) {
                0 -> R.layout.layout_native_home
                1 -> R.layout.layout_native_home_new
                else -> R.layout.layout_native_home_3
            }
            val list =
                AdSettings(layout, AdConfigHolder.instance.adConfig().isNativeEnabled()).apply {
                    adSize = 10
                    repeatInterval = 5
                    insertBeforeOffer = true
                    position = 3
                }

            themeAdapter =
                NativeAdAdapter(requireActivity(), themeListAdapter, list)

            with(binding().rvTheme) {
                adapter = themeAdapter
                setHasFixedSize(false)
                // Item animations are turned off, likely so that ad insertion does not animate
                // grid items.
                itemAnimator = null
                // A two-column grid; the span lookup lets headers and ads take full width, with
                // the argument picking the mode with or without ads.
                layoutManager = GridLayoutManager(fragmentContext(), 2)
                    .apply {
                        spanSizeLookup = ThemeSpanSizeLookup(this@HomeFragment, 0)
                    }
            }
        } else {
            with(binding().rvTheme) {
                adapter = themeListAdapter
                setHasFixedSize(false)
                itemAnimator = null
                layoutManager = GridLayoutManager(fragmentContext(), 2)
                    .apply {
                        spanSizeLookup = ThemeSpanSizeLookup(this@HomeFragment, 1)
                    }
            }
        }

        // The themed list goes to the inner adapter; the ad wrapper, if any, is then redrawn so
        // its positions match.
        themeListAdapter.submitList(themesWithFirst5)

        themeAdapter?.notifyDataSetChanged()

        // With no matched categories the empty view replaces the list.
        if (themesWithFirst5.isEmpty()) {
            binding().ctlEmpty.visible()
            binding().rvTheme.gone()
        } else {
            binding().ctlEmpty.gone()
            binding().rvTheme.visible()
        }

        with(binding()) {
            btnBack.setOnClickListener(ActionClickListener(this@HomeFragment, 3))
        }

        batteryReceiver = BatteryReceiver(HomeFragmentCallback(this, 0))
        // Registered on the activity, so it is unregistered there in onDestroy; the null check
        // covers a view that was never set up.
        activity?.registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    fun showExitDialog() {
        val mExitDialog = ExitDialog()
        mExitDialog.onExit = {
            requireActivity().finish()
        }
        mExitDialog.show(childFragmentManager)
    }

    override fun onDestroy() {
        super.onDestroy()
        batteryReceiver?.let {
            activity?.unregisterReceiver(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // A new back callback is added on every resume; each is tied to this fragment's lifecycle,
        // so it is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showExitDialog()
            }
        })
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {

        }
    }
}

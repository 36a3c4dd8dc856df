/*
 * The home screen. When the view is bound, it starts interstitial and rewarded ad loads if remote
 * flags and the network allow, and it requests a native battery ad. The theme list is built as
 * category headers, each followed by at most four of its themes, in a two-column grid that can be
 * wrapped by a native ad adapter. A battery receiver feeds the level to a callback, and back
 * presses go to an exit or rating dialog. Shared flags in AdController and AdFlags stop this
 * screen from starting a load that is already running or already finished.
 */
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
import ads.AdManager
import app.dialog.ExitDialog
import app.dialog.RatingDialog
import app.settings.AppSettings
import app.tracking.AnalyticsSettings
import app.tracking.ListRateExitKey
import app.model.Theme
import extensions.gone
import extensions.show
import home.theme.HomeFragmentAction
import home.theme.HomeFragmentCallback
import home.theme.LifecycleStateCollector
import home.theme.ThemeListAdapter
import home.theme.ThemeListStore
import home.theme.ThemeSpanSizeLookup
import app.tracking.AdSettings
import app.adapter.NativeAdAdapter
import app.ads.AdHelper
import app.ads4.AdController
import app.ads4.InterstitialLoadListener
import app.tracking.AdsEnableKey
import app.tracking.InterstitialI004
import app.tracking.InterstitialI005
import app.tracking.NativeHomeKey
import app.tracking.NativeHomeLayoutKey
import app.tracking.NativeHomeRefreshKey
import app.tracking.RewardAdR001
import app.tracking.RewardAdR002
import ads.flags.AdFlags
import ads.flags.RewardedLoadListener
import kotlinx.coroutines.launch
import app.ui.base.BaseFragment
import app.settings.ThemeManager
import org.koin.android.ext.android.inject
import utils.BundleUtils

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Both values are resolved through Koin. themeManager is kept as the Lazy returned by
     * inject(), so it is only resolved on first access.
     */
    val viewModel: ThemeListStore by inject()
    val themeManager: Lazy<ThemeManager> = inject()
    var allThemes: List<Theme> = emptyList()
    /**
     * The adapter comes from invoking HomeFragmentAction with index 0. The `as` cast throws if
     * that result is not a ThemeListAdapter.
     */
    val themeListAdapter: ThemeListAdapter by lazy { HomeFragmentAction(this, 0)() as ThemeListAdapter }
    /**
     * This is set only when the native home flag is on; otherwise the plain theme adapter is used
     * directly.
     */
    var nativeAdAdapter: NativeAdAdapter? = null

    var adsLoaded = false

    override fun inflateBinding(
        inflater: LayoutInflater
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, null, false)
    }

    var batteryReceiver: BatteryReceiver? = null
    /**
     * The callback is enabled from the start, so while it is registered a back press shows the
     * exit flow instead of popping.
     */
    private val exitCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showExitDialog()
        }
    }

    override fun onViewBound() {
        val context = getSafeContext()
        // An interstitial is requested only when no load is in progress and no loaded ad exists.
        // adLoading is set before the request so that later calls skip it.
        if (!AdController.adLoading) {
            val interstitialAd = AdController.interstitialAd
            if (interstitialAd == null || !interstitialAd.hasAd()) {
                val adSettings = AdSettings.instance
                if (adSettings.getBooleanOrDefault(InterstitialI004.INSTANCE) && adSettings.getBooleanOrDefault(AdsEnableKey.INSTANCE)
                    && BundleUtils.isNetworkAvailable(context)
                ) {
                    AdController.adLoading = true
                    // When I005 is also on, the high-floor unit is used; otherwise the regular
                    // interstitial unit is used.
                    if (adSettings.getBooleanOrDefault(InterstitialI005.INSTANCE) && adSettings.getBooleanOrDefault(AdsEnableKey.INSTANCE)) {
                        AdManager.getInstance().loadInterstitial(
                            context, "YOUR_INTERSTITIAL_HIGH_FLOOR_AD_UNIT_ID", InterstitialLoadListener()
                        )
                    } else {
                        AdManager.getInstance().loadInterstitial(
                            context, "YOUR_INTERSTITIAL_AD_UNIT_ID", InterstitialLoadListener()
                        )
                    }
                }
            }
        }

        activity?.let {
            // This passes the native home flag, the refresh flag and the value 1 along with the
            // battery layout and two unit ids.
            AdHelper.requestNative(
                it, "YOUR_NATIVE_BATTERY_AD_UNIT_ID", "YOUR_NATIVE_BATTERY_BACKUP_AD_UNIT_ID",
                R.layout.layout_native_battery,
                AdSettings.instance.getBooleanOrDefault(NativeHomeKey),
                AdSettings.instance.getBooleanOrDefault(NativeHomeRefreshKey), 1
            )
        }

        // Since `let` is inline, the `return` statements below leave onViewBound itself; this
        // block is the last one, so nothing else is skipped.
        activity?.let {
            val adSettings = AdSettings.instance
            if (adSettings.getBooleanOrDefault(RewardAdR001.INSTANCE) && adSettings.getBooleanOrDefault(AdsEnableKey.INSTANCE)) {
                val rewardedAd = AdFlags.rewardedAd
                if (rewardedAd != null) {
                    // an already loaded rewarded ad is kept
                    if (rewardedAd.admobRewardedAd != null) {
                        return
                    }
                    val maxAd = rewardedAd.maxRewardedAd
                    if (maxAd != null && maxAd.isReady) {
                        return
                    }
                }
                // rewardedLoading is set before each request, and the returned object is stored in
                // AdFlags.rewardedAd, so later screens see both the flag and the object.
                if (!AdFlags.rewardedLoading && BundleUtils.isNetworkAvailable(it)) {
                    if (adSettings.getBooleanOrDefault(RewardAdR002.INSTANCE) && adSettings.getBooleanOrDefault(AdsEnableKey.INSTANCE)) {
                        AdFlags.rewardedLoading = true
                        AdFlags.rewardedAd = AdManager.getInstance()
                            .loadRewardedAd(it, "YOUR_REWARDED_HIGH_FLOOR_AD_UNIT_ID", RewardedLoadListener())
                    } else {
                        AdFlags.rewardedLoading = true
                        AdFlags.rewardedAd = AdManager.getInstance()
                            .loadRewardedAd(it, "YOUR_REWARDED_AD_UNIT_ID", RewardedLoadListener())
                    }
                }
            }
        }
    }

    override fun setupViews(view: View) {
        allThemes = viewModel.loadThemes()
        val categories = viewModel.loadCategories()

        // groupBy keeps categories in the order their first theme appears. For example, a category
        // with six themes yields its header plus four themes, which is five items.
        val grouped = allThemes.groupBy { it.categoryId }

        val homeItems = mutableListOf<Any>()

        grouped.forEach { (categoryId, themes) ->
            val category = categories.firstOrNull { it.id == categoryId }

            // Themes whose category id matches no loaded category are left out entirely.
            category?.let {
                homeItems.add(it)
                homeItems.addAll(themes.take(4))
            }
        }

        if (AdSettings.instance.getBooleanOrDefault(NativeHomeKey)) {
            // Any layout name other than these two falls back to the third native layout.
            val layout = when (AdSettings.instance.getStringOrDefault(NativeHomeLayoutKey)) {
                "native_home" -> R.layout.layout_native_home
                "native_home_new" -> R.layout.layout_native_home_new
                else -> R.layout.layout_native_home_3
            }
            val nativeAdSettings =
                app.adapter.AdSettings(layout, AdSettings.instance.getBooleanOrDefault(NativeHomeRefreshKey)).apply {
                    secondPosition = 10
                    repeatInterval = 5
                    interleaved = true
                    firstPosition = 3
                }

            nativeAdAdapter =
                NativeAdAdapter(requireActivity(), themeListAdapter, nativeAdSettings)

            // Both branches use a two-column grid with no item animator. The span lookup gets
            // index 0 with the ad wrapper and index 1 without it, because the two adapters hold
            // different items.
            with(binding.rvTheme) {
                adapter = nativeAdAdapter
                setHasFixedSize(false)
                itemAnimator = null
                layoutManager = GridLayoutManager(getSafeContext(), 2)
                    .apply {
                        spanSizeLookup = ThemeSpanSizeLookup(this@HomeFragment, 0)
                    }
            }
        } else {
            with(binding.rvTheme) {
                adapter = themeListAdapter
                setHasFixedSize(false)
                itemAnimator = null
                layoutManager = GridLayoutManager(getSafeContext(), 2)
                    .apply {
                        spanSizeLookup = ThemeSpanSizeLookup(this@HomeFragment, 1)
                    }
            }
        }

        // The list is submitted to the inner adapter. The wrapper, which sits in front of it, is
        // notified separately.
        themeListAdapter.submitList(homeItems)

        nativeAdAdapter?.notifyDataSetChanged()

        // When no category matched, the empty view replaces the list.
        if (homeItems.isEmpty()) {
            binding.ctlEmpty.show()
            binding.rvTheme.gone()
        } else {
            binding.ctlEmpty.gone()
            binding.rvTheme.show()
        }

        with(binding) {
            // A tap on the battery info first goes through the interstitial, and action 3 runs in
            // its callback.
            ctlBatteryInfo.setOnClickListener { AdController.showInterstitial(getSafeContext()) { HomeFragmentAction(this@HomeFragment, 3)() } }
        }

        // Each battery update forwards only the level to HomeFragmentCallback with index 0.
        batteryReceiver = BatteryReceiver { HomeFragmentCallback(this, 0)(it.level) }
        // Registered on the activity for this view, so it is unregistered there in onDestroyView;
        // the null check covers a view that was never set up.
        activity?.registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    fun showExitDialog() {
        // On the exits the remote list names, until the user has rated, the rating dialog asks
        // first; the app closes when it is dismissed.
        val settings = AppSettings()
        if (settings.countRateExit in AnalyticsSettings.instance.getIntListOrDefault(ListRateExitKey.INSTANCE) && !settings.isFinishRate) {
            // Dismissing the rating dialog always finishes the activity, whereas the exit dialog
            // finishes it only on confirm.
            RatingDialog().apply { onDismissCallback = { requireActivity().finish() } }.showWithTag(childFragmentManager)
        } else {
            val exitDialog = ExitDialog()
            exitDialog.onConfirm = {
                requireActivity().finish()
            }
            exitDialog.showWithTag(childFragmentManager)
        }
        // The count goes up after the check, so the first back press is tested with the old value.
        // With a remote list of [0, 3] and no rating yet, the first and fourth presses open the
        // rating dialog.
        settings.countRateExit++
    }

    override fun onDestroyView() {
        super.onDestroyView()
        batteryReceiver?.let {
            activity?.unregisterReceiver(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The back callback is removed from where the last resume added it before it is added
        // again, so it stands once; it is tied to this fragment's lifecycle.
        exitCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(this, exitCallback)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The collector runs on the view lifecycle scope, so it is cancelled when the view is
        // destroyed and started again on each state restore.
        viewLifecycleOwner.lifecycleScope.launch {
            LifecycleStateCollector(this@HomeFragment).collect()
        }
    }
}

/*
 * Runs a paged onboarding flow: OnboardingPages supplies the pages, the ViewPager shows them
 * through OnboardingAdapter, and the two next controls and a page-change callback use indexed
 * listeners that call back into this activity. onNextClicked moves forward one page, or on the
 * last page leaves for MainActivity or the welcome screen, depending on prefs.isFinishFirstFlow.
 * setupNativeAd hands the ad views to NativeAdHelper, and each onResume tops up a preloaded list
 * of native ads.
 */
package com.ag.battery4.ui.onboarding

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import base.BaseActivity
import com.ag.battery4.MainActivity
import com.ag.battery4.databinding.ActivityOnboardingBinding
import com.batterycharging.artcharginganimation.chargermaster.R
import app.tracking.AdSettings
import navigation.ActivityNavigator
import onboarding.OnboardingClickListener
import onboarding.OnboardingAdapter
import onboarding.OnboardingPages
import app.ads3.NativeAdHelper
import app.tracking.OnboardingLoadAdsKey
import pager.OnboardingPageCallback
import ads.preload.NativeAdPreloadManager
import shared.NativeListIds
import utils.BundleUtils
import welcome.ui.NoScreen
import welcome.WelcomeItems

class OnboardingActivity : BaseActivity<ActivityOnboardingBinding>() {

    private val onboardingPages by lazy { OnboardingPages.createPages() }
    /**
     * The adapter is built from the same lazy page list, so its item count matches the
     * onboardingPages.size used in onNextClicked.
     */
    private val pageAdapter by lazy { OnboardingAdapter(this, onboardingPages) }
    private val nativeAdManager by lazy { NativeAdHelper(this) }

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityOnboardingBinding.inflate(inflater, null, false)

    override fun usesEdgeToEdge() = true

    override fun setupNativeAd() {
        nativeAdManager.adContainer = binding.flNativeAd
        nativeAdManager.shimmerLayout = binding.shimmerAd.shimmerContainerNative
    }

    override fun initViews() {
        binding.tvNext.setOnClickListener(OnboardingClickListener(this, 0))
        binding.btnNext.setOnClickListener(OnboardingClickListener(this, 1))

        // Mirror the indicator for right-to-left layouts
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding.indicatorView.scaleX = -1f
        } else {
            // The else branch sets the scale as well, so the indicator goes back to normal
            // orientation whenever the layout is left-to-right.
            binding.indicatorView.scaleX = 1f
        }

        binding.viewPager.adapter = pageAdapter
        binding.viewPager.registerOnPageChangeCallback(OnboardingPageCallback(this, 2))
    }

    fun getCurrentPage(): Int = binding.viewPager.currentItem

    /**
     * Both the remote config flag and the stored consent must allow native ads.
     */
    fun isNativeAdAllowed(): Boolean =
        AdSettings.instance.getBooleanOrDefault(OnboardingLoadAdsKey.INSTANCE) && BundleUtils.canRequestAds(this)

    fun onNextClicked() {
        // The last index is size - 1: with four pages, a click on index 3 ends onboarding, while a
        // click on index 2 moves to 3.
        if (getCurrentPage() >= onboardingPages.size - 1) {
            if (prefs.isFinishFirstFlow) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else {
                // Every welcome item's selection is cleared before NoScreen opens, so that screen
                // starts with nothing selected.
                WelcomeItems.items.forEach { it.selected = false }
                ActivityNavigator.openScreen(this, NoScreen)
                finish()
            }
        } else {
            // Passing false jumps straight to the next page without a smooth scroll.
            binding.viewPager.setCurrentItem(getCurrentPage() + 1, false)
        }
    }

    fun preloadNativeAds() {
        val listId = NativeListIds.listIds
        val preloadManager = NativeAdPreloadManager.getInstance()
        val currentCount = preloadManager.getPreloadedListAds(R.layout.layout_native_common_new, listId).size

        // Top up the preloaded native ads to two
        if (currentCount < 2) {
            // If one ad is already held, one more is loaded; if none is held, two are loaded; two
            // or more load nothing. Only the remote flag is checked here, not stored consent.
            val needToLoad = 2 - currentCount
            if (AdSettings.instance.getBooleanOrDefault(OnboardingLoadAdsKey.INSTANCE)) {
                preloadManager.preloadList(this, listId, R.layout.layout_native_common_new, needToLoad)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        preloadNativeAds()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}

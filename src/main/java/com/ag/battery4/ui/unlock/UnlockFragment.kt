/*
 * Previews a theme with live battery state and a native ad slot, and lets the user play or pause
 * the theme's media and apply the theme through an options dialog. setupViews picks the starting
 * theme, wires the touch and click handlers, and registers a BatteryReceiver whose updates go
 * straight into the binding; onDestroyView unregisters it. pauseVideo and playVideo swap the
 * TextureView and the ViewPager and set the player's playWhenReady. onPause always pauses.
 */
package com.ag.battery4.ui.unlock

import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.ui.base.BaseFragment
import base.applyWindowInsets
import com.ag.battery4.databinding.FragmentUnlockBinding
import com.ag.battery4.receiver.BatteryReceiver
import com.batterycharging.artcharginganimation.chargermaster.R
import app.dialog.SetThemeDialog
import events.AppEvents
import app.model.ThemeConfig
import app.ads3.NativeAdHelper
import app.ads.state.DefaultLoadRequest
import app.fonts.ui.FontAdapter
import app.fonts.ui.ThemeApplyCallback
import app.model.FontModel
import app.unlock.actions.UnlockActionTask
import app.unlock.actions.UnlockThemeCallback
import app.unlock.actions.loadPreview
import app.unlock.actions.previewPath
import org.koin.android.ext.android.inject
import app.settings.AppSettings
import app.settings.ThemeManager
import app.settings.AudioPlayer
import extensions.hide
import extensions.show

class UnlockFragment : BaseFragment<FragmentUnlockBinding>() {

    private val videoPlayer: AudioPlayer by inject()
    private val settings: AppSettings by inject()
    /**
     * inject returns a Lazy here, so applySelectedTheme reads it through value and the
     * ThemeManager is resolved on that first use.
     */
    val themeManager = inject<ThemeManager>()

    private var batteryReceiver: BatteryReceiver? = null
    private var selectedWallpaper: ThemeConfig? = null
    private var wallpapers: List<ThemeConfig> = emptyList()
    private var showSwipeHint = true
    private var videoPending = false

    // What the helpers in app.unlock.actions read and call.
    var themeConfigs: List<ThemeConfig>? = null
    /**
     * Delegating to selectedWallpaper means themeConfig and selectedWallpaper are one field, read
     * and written together.
     */
    var themeConfig by ::selectedWallpaper
    /**
     * Each of these lazy values is computed once, on first read, by invoking UnlockActionTask with
     * this fragment and a selector, then cast; a result of another type throws ClassCastException
     * at that read.
     */
    val isThemeConfigList = lazy { UnlockActionTask(this, 4)() as Boolean }
    val previewImage = lazy { binding.imgPreview }
    val fontAdapter = lazy { UnlockActionTask(this, 1)() as FontAdapter }
    val currentFont = lazy { UnlockActionTask(this, 6)() as FontModel? }
    var isPreviewing = false

    fun getViewContext() = requireContext()

    fun updatePreview() {
        // Does nothing while themeConfig is null.
        themeConfig?.let { previewImage.value.loadPreview(it.previewPath) }
    }

    fun showPreview() = playVideo()

    fun unlockTheme() = applySelectedTheme()

    private val nativeAd by lazy {
        UnlockActionTask(this, 0)() as NativeAdHelper?
    }

    /**
     * These settings are read once, on first access, and kept for the fragment's lifetime, so
     * later changes in AppSettings do not reach this screen.
     */
    private val batteryInfo by lazy { settings.batteryInfo }

    private val initialWallpaper by lazy { UnlockActionTask(this, 2)() as ThemeConfig? }

    private val swipeHintsEnabled by lazy { settings.swipeHintsEnabled }
    private val firstRun by lazy { settings.isFirstRun }
    private val lockedState by lazy { settings.lockSetting.isLocked }
    private val unlockEnabled by lazy { settings.lockSetting.isAllowUnlock }

    override fun inflateBinding(inflater: LayoutInflater): FragmentUnlockBinding =
        FragmentUnlockBinding.inflate(inflater)

    override fun needsInsets(): Boolean = true

    override fun onViewBound() {
        // When nativeAd is null, no containers are attached and no load is requested.
        nativeAd?.apply {
            shimmerLayout = binding.shimmerAd.shimmerContainerNative
            adContainer = binding.flNativeAd
        }
        nativeAd?.setState(DefaultLoadRequest)
    }

    override fun setupViews(view: View) {
        applyWindowInsets(binding.ctlAppbar, false)

        // The hint animations are hidden here when swipeHintsEnabled is false. showSwipeHint only
        // controls whether a later touch hides them.
        if (!swipeHintsEnabled) {
            hideSwipeHints()
        }
        // Show hints on first run or while locked
        showSwipeHint = firstRun || lockedState

        // The placeholder theme keeps selectedWallpaper non-null, so applySelectedTheme still
        // downloads a theme when no current theme is saved.
        selectedWallpaper = initialWallpaper ?: ThemeConfig("", "", "", "", 0, "", true)
        // It runs after selectedWallpaper is assigned, so through themeConfig it sees a non-null
        // theme.
        UnlockThemeCallback(this, 0)(true)

        // Each emission of AppEvents.event pauses playback, for as long as the fragment's
        // lifecycle is active.
        AppEvents.event.observe(this) {
            pauseVideo()
        }

        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.btnDone.setOnClickListener {
            showOptionsDialog()
        }
        binding.imgPreview.setOnClickListener {
            if (videoPlayer.player.isPlaying) {
                pauseVideo()
            } else {
                playVideo()
            }
        }
        // Returning false leaves the touch unconsumed, so the views under it still get it; the
        // hints are hidden on every touch while showSwipeHint is true.
        binding.root.setOnTouchListener { _, _ ->
            if (showSwipeHint) {
                hideSwipeHints()
            }
            false
        }

        // Register Battery Receiver
        val receiver = BatteryReceiver {
            binding.batteryInfo = it
        }
        batteryReceiver = receiver
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver also gets the last battery
        // state right after it registers; with no activity, nothing is registered.
        activity?.registerReceiver(receiver, IntentFilter("android.intent.action.BATTERY_CHANGED"))
    }

    fun hideSwipeHints() {
        binding.lavSwipeLeft.hide()
        binding.lavSwipeRight.hide()
    }

    fun pauseVideo() {
        // Paging is enabled again here because playVideo disables it.
        binding.viewPager.isUserInputEnabled = true
        binding.textureView.hide()
        binding.viewPager.show()
        videoPlayer.player.playWhenReady = false
    }

    fun playVideo() {
        binding.viewPager.isUserInputEnabled = false
        // When sound is null, nothing starts, but paging stays disabled. For example, a url ending
        // in "clip.mp4" shows the TextureView, while "track.mp3" keeps the ViewPager visible as
        // the player runs.
        val url = initialWallpaper?.sound

        if (url != null) {
            if (url.substringAfterLast('.') == "mp4") {
                binding.textureView.show()
                binding.viewPager.hide()
                videoPlayer.setVideoTextureView(binding.textureView)
            } else {
                binding.textureView.hide()
                binding.viewPager.show()
            }
            videoPlayer.player.playWhenReady = true
        }
    }

    fun applySelectedTheme() {
        // The count goes up before the null check, so it rises even when no theme is applied.
        settings.countSetTheme = settings.countSetTheme + 1

        // Apply the selected theme
        val theme = selectedWallpaper ?: return
        // The theme and this fragment are passed to ThemeApplyCallback, which receives the result
        // of the download.
        themeManager.value.downloadTheme(theme, ThemeApplyCallback(this, theme, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().unregisterReceiver(batteryReceiver)
    }

    override fun onPause() {
        super.onPause()
        // Pausing on every onPause stops playback whenever the screen leaves the foreground.
        pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        if (videoPending) {
            playVideo()
        }

        // The callback is bound to viewLifecycleOwner, so it is removed with the view; while the
        // view is active, Back finishes the whole activity.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )
    }

    fun showOptionsDialog() {
        val dialog = SetThemeDialog()
        // The ads and apply callbacks invoke the same UnlockActionTask selector, so both lead to
        // the same action.
        dialog.onAdsCallback = {
            UnlockActionTask(this, 9)()
        }
        dialog.onCloseCallback = {
            dialog.dismiss()
        }
        dialog.onApplyCallback = {
            UnlockActionTask(this, 9)()
        }
        dialog.onDurationCallback = { UnlockActionTask(this, 7)() }
        dialog.onClosingMethodCallback = { UnlockActionTask(this, 8)() }
        dialog.showWithTag(childFragmentManager)
    }
}

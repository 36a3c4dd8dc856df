/*
 * Previews a theme together with a native ad, the live battery level and media playback. The
 * theme, theme list, font adapter and ad helper come lazily from PreviewFragmentAction by index,
 * and clicks, touches and ad-shown events go through indexed handlers. startPlayback and
 * pausePlayback switch between the ViewPager and a TextureView for video and set the player's
 * playWhenReady; onResume and onPause drive them. setupViews registers a battery receiver on the
 * host activity, and onDestroyView unregisters it.
 */
package com.ag.battery4.ui.preview

import android.content.IntentFilter
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import ads.AdListenerAdapter
import com.ag.battery4.databinding.FragmentPreviewBinding
import com.ag.battery4.receiver.BatteryReceiver
import app.ui.base.BaseFragment
import base.applyWindowInsets
import app.dialog.LoadingDialog
import extensions.XiaomiBackgroundStart
import extensions.hide
import extensions.show
import app.fonts.ui.attachContainer
import app.fonts.ui.attachShimmer
import app.fonts.ui.filteredItems
import app.fonts.ui.safeContext
import app.fonts.ui.themeId
import app.ads3.NativeAdHelper
import app.settings.AudioPlayer
import app.settings.TextureSurfaceListener
import app.settings.ThemeManager
import app.model.Theme
import app.model.ThemeConfig
import org.koin.android.ext.android.inject
import app.fonts.ui.FontAdapter
import app.fonts.ui.FragmentTouchListener
import app.fonts.ui.PreviewClickListener
import app.fonts.ui.PreviewFragmentAction
import app.fonts.ui.PreviewFragmentHandler
import app.ads4.AdController

class PreviewFragment : BaseFragment<FragmentPreviewBinding>() {

    /**
     * This is kept as a Lazy object rather than a delegate, so callers read .value and may get
     * null, in which case onViewBound attaches nothing.
     */
    val nativeAdManager = lazy { PreviewFragmentAction(this, 0)() as NativeAdHelper? }
    private val themeList by lazy { PreviewFragmentAction(this, 3)() as List<Theme>? }
    internal val fontAdapter by lazy { PreviewFragmentAction(this, 1)() as FontAdapter }
    /**
     * Koin's inject returns a Lazy, so both the theme manager and the audio player are resolved
     * through .value on first use.
     */
    val themeManager = inject<ThemeManager>()
    val audioPlayer = inject<AudioPlayer>()
    val loadingDialog = LoadingDialog()
    private val initialTheme by lazy { PreviewFragmentAction(this, 2)() as Theme? }
    private var batteryReceiver: BatteryReceiver? = null
    var isFirstLoad = true
    var shouldResumePlayback = false
    var previewItem: ThemeConfig? = null

    override fun inflateBinding(inflater: LayoutInflater) =
        FragmentPreviewBinding.inflate(inflater, null, false)

    override fun needsInsets() = true

    override fun onViewBound() {
        val adManager = nativeAdManager.value ?: return
        adManager.attachShimmer(binding.shimmerAd.shimmerContainerNative)
        adManager.attachContainer(binding.flNativeAd)
    }

    override fun setupViews(view: View) {
        applyWindowInsets(binding.ctlAppbar, false)
        // When there is no initial theme, a blank ThemeConfig is used, so startPlayback still has
        // an item to read.
        previewItem = initialTheme?.toThemeConfig() ?: ThemeConfig("", "", "", "", 0, "", true)

        AdController.adShownLiveData.observe(this) { PreviewFragmentHandler(this, 0)(it) }

        binding.btnBack.setOnClickListener(PreviewClickListener(this, 0))
        binding.btnDone.setOnClickListener { PreviewFragmentHandler(this, 2)(it) }
        binding.imgPreview.setOnClickListener(PreviewClickListener(this, 1))

        binding.root.setOnTouchListener(FragmentTouchListener(this, 0))

        val receiver = BatteryReceiver { binding.tvBatteryValue.text = "${it.level} %" }
        batteryReceiver = receiver
        // BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level at once; a
        // level of 57 shows as "57 %".
        activity?.registerReceiver(receiver, IntentFilter("android.intent.action.BATTERY_CHANGED"))
    }

    /**
     * True only with overlay permission and, on Xiaomi devices that report a restriction, the
     * extra allowance too; elsewhere overlay permission alone decides.
     */
    fun hasOverlayPermission(): Boolean {
        val overlayAllowed = Settings.canDrawOverlays(safeContext)
        // The restriction check runs only on Xiaomi devices; other devices count as unrestricted.
        val xiaomiRestricted = if (XiaomiBackgroundStart.isXiaomi()) XiaomiBackgroundStart.isRestricted(safeContext) else false
        // When overlay is allowed, a device that is not restricted returns true, and a restricted
        // one returns true only if isAllowed also passes.
        val hasAccessibility = !xiaomiRestricted || XiaomiBackgroundStart.isAllowed(safeContext)
        return overlayAllowed && hasAccessibility
    }

    fun getFontAdapter(): FontAdapter = fontAdapter

    fun getFilteredItems(): List<Theme> =
        (themeList ?: emptyList()).filterNot { themeManager.value.isThemeDownloaded(it.themeId) }

    fun pausePlayback() {
        // This turns swiping back on after startPlayback disabled it, and brings the pager back in
        // place of the texture view.
        binding.viewPager.isUserInputEnabled = true
        binding.textureView.hide()
        binding.viewPager.show()
        val player = audioPlayer.value.player
        player.playWhenReady = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        batteryReceiver?.let { receiver -> activity?.unregisterReceiver(receiver) }
    }

    override fun onPause() {
        super.onPause()
        pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only when shouldResumePlayback is true; otherwise the paused state left
        // by onPause stays.
        if (shouldResumePlayback) startPlayback()
    }

    fun startPlayback() {
        // Swiping is disabled even when previewItem or its soundUrl is null, and in that case
        // nothing else changes.
        binding.viewPager.isUserInputEnabled = false
        val item = previewItem
        if (item != null) {
            val file = item.soundUrl
            if (file != null) {
                // substringAfterLast returns the whole string when there is no dot, and the
                // comparison is case-sensitive: "clip.mp4" gives mp4, while "clip.MP4" goes to the
                // pager branch.
                val ext = file.substringAfterLast('.')
                // Video previews are rendered on the texture view instead of the pager
                if (ext == "mp4") {
                    binding.textureView.show()
                    binding.viewPager.hide()
                    val player = audioPlayer.value
                    binding.textureView.surfaceTextureListener = TextureSurfaceListener(player)
                } else {
                    binding.textureView.hide()
                    binding.viewPager.show()
                }
                val player = audioPlayer.value.player
                player.playWhenReady = true
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}

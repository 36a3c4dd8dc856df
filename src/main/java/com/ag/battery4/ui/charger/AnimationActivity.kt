/*
 * Shows a full-screen charging animation built from the stored theme, falling back to the
 * "default" theme when none is stored. The theme supplies the animated preview, a window
 * background, an optional font and optional sound or video played through AudioPlayer into a
 * texture view. A BatteryReceiver keeps the status text current. The screen closes after the
 * configured duration, or on a single tap or double tap when the closing-method setting allows it,
 * and then opens ChargingActivity. Playback follows the lifecycle: onPause stops it and shows the
 * preview, onResume restarts it, and onDestroy cancels the timer and unregisters the receiver.
 */
package com.ag.battery4.ui.charger

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.lifecycleScope
import base.applyWindowInsets
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.load
import coil.request.ImageRequest
import com.ag.battery4.databinding.ActivityAnimationBinding
import com.ag.battery4.receiver.BatteryReceiver
import com.batterycharging.artcharginganimation.chargermaster.R
import app.model.ClosingMethod
import app.model.DurationOption
import app.model.ThemeConfig
import app.settings.AudioPlayer
import app.settings.ThemeManager
import base.BaseActivity
import extensions.hide
import extensions.show
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import util.configureWindow

class AnimationActivity : BaseActivity<ActivityAnimationBinding>(), GestureDetector.OnGestureListener,
    GestureDetector.OnDoubleTapListener {

    /**
     * Injected lazily through Koin, so the player is created on first use in initViews.
     */
    private val audioPlayer: AudioPlayer by inject()
    private val themeManager: ThemeManager by inject()

    private var currentTheme: ThemeConfig? = null
    private var batteryReceiver: BatteryReceiver? = null
    private var gestureDetector: GestureDetectorCompat? = null
    /**
     * The auto-close timer; it stays null when the duration is DURATION_ALWAYS.
     */
    private var animationJob: Job? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityAnimationBinding =
        ActivityAnimationBinding.inflate(layoutInflater)

    override fun initViews() {
        applyWindowInsets(binding.tvBatteryStatus, false)
        currentTheme = themeManager.getCurrentTheme()

        // Image loader able to decode animated GIFs
        val imageLoader = ImageLoader.Builder(this)
            .components {
                // ImageDecoder-based decoding is only available from API 28 (P); older devices use
                // Coil's GifDecoder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .build()
        if (currentTheme == null) {
            currentTheme = themeManager.loadTheme("default")
        }
        currentTheme?.let { theme ->
            binding.preview.load(theme.animationUrl, imageLoader)
            // Loads asynchronously; the window background changes only when the thumbnail drawable
            // arrives, and nothing happens if the load fails.
            imageLoader.enqueue(
                ImageRequest.Builder(this)
                    .data(theme.thumbnailUrl)
                    .target { drawable -> window.setBackgroundDrawable(drawable) }
                    .build()
            )
            // fontId 0 means no custom font; a resource that fails to load is swallowed and the
            // default typeface stays.
            runCatching {
                if (theme.fontId != 0) {
                    binding.tvBatteryStatus.typeface = ResourcesCompat.getFont(this, theme.fontId)
                }
            }
            // Playback only starts with a non-empty path and sound enabled in settings;
            // player errors are swallowed and the preview image stays visible.
            runCatching {
                if (theme.soundUrl.isNotEmpty() && prefs.enableSound) {
                    audioPlayer.play(theme.soundUrl)
                    // The player renders video frames into this texture view, which is shown on
                    // top of the preview.
                    audioPlayer.player.setVideoTextureView(binding.textureView)
                    binding.textureView.show()
                    audioPlayer.player.playWhenReady = true
                }
            }
        }

        batteryReceiver = BatteryReceiver { batteryInfo ->
            binding.tvBatteryStatus.text =
                getString(if (batteryInfo.isCharging) R.string.label_charging else R.string.label_discharging)
        }
        // Unregistered in onDestroy; the sticky broadcast gives the status text a value as soon as
        // this is registered.
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // For any finite duration the screen closes itself after prefs.duration.millis.
        // Cancelling first keeps only one timer alive.
        if (prefs.duration != DurationOption.DURATION_ALWAYS) {
            animationJob?.cancel()
            // The job runs in lifecycleScope, so it also stops if the activity is destroyed before
            // the delay ends.
            animationJob = lifecycleScope.launch {
                delay(prefs.duration.millis)
                finishAndRemoveTask()
            }
        }

        // The double-tap listener must be attached separately.
        gestureDetector =
            GestureDetectorCompat(this, this).also { it.setOnDoubleTapListener(this) }
        // Called last, after the views and the receiver are set up.
        configureWindow(this)
    }

    /**
     * Shows the video view and restarts playback paused in onPause, under the same conditions as in
     * onCreate.
     */
    override fun onResume() {
        super.onResume()
        runCatching {
            currentTheme?.let { theme ->
                if (theme.soundUrl.isNotEmpty() && prefs.enableSound) {
                    binding.textureView.show()
                    audioPlayer.player.playWhenReady = true
                }
            }
        }
    }

    /**
     * finishAndRemoveTask also takes this screen's task out of recents, so the user cannot return
     * to the animation.
     */
    fun openChargingActivity() {
        startActivity(
            Intent(this, ChargingActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finishAndRemoveTask()
    }

    override fun onDestroy() {
        super.onDestroy()
        animationJob?.cancel()
        unregisterReceiver(batteryReceiver)
    }

    /**
     * Touches go to the gesture detector first. super only runs when the detector does not consume
     * the event or the event is null.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return event?.let {
            if (gestureDetector?.let { detector -> detector.onTouchEvent(it) } == true) true
            else super.onTouchEvent(it)
        }
            ?: super.onTouchEvent(null)
    }

    /**
     * Only opens the charging screen when the closing method setting is DOUBLE_TAP.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        if (prefs.closingMethod == ClosingMethod.DOUBLE_TAP) openChargingActivity()
        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean = true
    /**
     * onDown fires when a finger first touches, before a tap is confirmed. With SINGLE_TAP the
     * charging screen therefore opens at once, even on the first touch of a would-be double tap.
     */
    override fun onDown(e: MotionEvent): Boolean {
        if (prefs.closingMethod == ClosingMethod.SINGLE_TAP) openChargingActivity()
        return true
    }

    /**
     * These callbacks return true to report the gesture as consumed, which stops onTouchEvent from
     * falling through to super.
     */
    override fun onFling(event: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean =
        true

    override fun onLongPress(e: MotionEvent) {}
    override fun onScroll(
        event: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean =
        true

    override fun onShowPress(e: MotionEvent) {}
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean = true
    override fun onSingleTapUp(e: MotionEvent): Boolean = true

    /**
     * Pauses rather than releases the player, so onResume can restart it with only playWhenReady.
     */
    override fun onPause() {
        super.onPause()
        audioPlayer.player.playWhenReady = false
        binding.textureView.hide()
        binding.preview.show()
    }
}

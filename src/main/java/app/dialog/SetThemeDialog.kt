/*
 * Presents theme-apply options and forwards most taps to caller-set callbacks. Only the sound
 * switch and the duration and closing labels talk to AppSettings directly. The watch-ads button
 * shows only when both ad flags read true. Apply runs onApplyCallback and then dismisses, while
 * close, ads, duration and closing-method taps leave the dialog open for the caller to handle. The
 * two labels refresh from AppSettings states observed with this fragment as owner.
 */
package app.dialog

import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.settings.AppSettings
import app.tracking.AdSettings
import app.tracking.AdsEnableKey
import app.tracking.RewardAdR001
import app.ui.base.BaseDialogFragment
import com.ag.battery4.databinding.DialogSetThemeBinding

class SetThemeDialog : BaseDialogFragment<DialogSetThemeBinding>() {
    private val appSettings: AppSettings by viewModel<AppSettings>()

    /**
     * Each listener reads its property when clicked, so reassigning a callback after the dialog is
     * shown still takes effect.
     */
    var onCloseCallback: () -> Unit = {}
    var onAdsCallback: () -> Unit = {}
    var onApplyCallback: () -> Unit = {}
    var onDurationCallback: () -> Unit = {}
    var onClosingMethodCallback: () -> Unit = {}

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        DialogSetThemeBinding.inflate(inflater, null, false)

    override fun setupViews() {
        val adSettings = AdSettings.instance
        // Comparing with == true means a false or null result from either key hides the ads
        // button.
        binding.tvAds.isVisible = adSettings
        .getBooleanOrDefault(RewardAdR001.INSTANCE) == true && adSettings
        .getBooleanOrDefault(AdsEnableKey.INSTANCE) == true
        // Load sound setting on open
        binding.switchSound.isChecked = appSettings.enableSound

        // Each toggle updates AppSettings right away, not when apply is pressed.
        binding.switchSound.setOnCheckedChangeListener { _, isChecked ->
            appSettings.enableSound = isChecked
        }

        binding.btnSetAnimation.setOnClickListener {
            onApplyCallback()
            dismiss()
        }

        // Close only notifies the caller; dismissing is up to onCloseCallback.
        binding.ivClose.setOnClickListener {
            onCloseCallback()
        }

        binding.btnWatchAds.setOnClickListener {
            onAdsCallback()
        }

        binding.llDuration.setOnClickListener { onDurationCallback() }
        binding.llClosingMethod.setOnClickListener { onClosingMethodCallback() }

        // Observe duration/closing updates
        appSettings.durationState.observe(this) { binding.tvDuration.text = getString(it.labelRes) }
        appSettings.closingMethodState.observe(this) {
            binding.tvClose.text = getString(it.labelRes)
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}

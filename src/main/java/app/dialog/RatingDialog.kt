/*
 * Collects a star rating in a dialog. The rate button rejects a rating below one with a toast.
 * Otherwise it marks rating as finished in AppSettings, sends three stars or more to the Play
 * Store through RateManager, thanks lower ratings with a toast, and then dismisses.
 * onDismissCallback runs after the base onDismiss, so the caller hears about the rate button's
 * dismiss as well as other dismissals.
 */
package app.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import app.settings.AppSettings
import app.ui.base.BaseDialogFragment
import com.ag.battery4.databinding.DialogRatingBinding

class RatingDialog : BaseDialogFragment<DialogRatingBinding>() {
    private val appSettings: AppSettings by viewModel<AppSettings>()

    /**
     * Defaults to a no-op; onDismiss reads it at dismissal time, so it can be assigned any time
     * before then.
     */
    var onDismissCallback: () -> Unit = {}

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        DialogRatingBinding.inflate(inflater, null, false)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback()
    }

    override fun setupViews() {
        // Mirrors the up arrow horizontally in right-to-left layouts, and explicitly sets normal
        // scale otherwise.
        if (resources.configuration.layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL) {
            binding.imgArrowUp.scaleX = -1f
        } else {
            binding.imgArrowUp.scaleX = 1f
        }

        binding.tvRate.setOnClickListener {
            if (binding.ratingBar.rating < 1) {
                requireActivity().toastMessage("Please Select Rating For Us")
                return@setOnClickListener
            }
            // This is set before the star check, so both branches record it; e.g. a 2.5 rating
            // gets the thank-you toast and still sets isFinishRate.
            appSettings.isFinishRate = true
            if (binding.ratingBar.rating >= 3f) {
                RateManager.openPlayStore(requireActivity())
            } else {
                requireActivity().toastMessage("Thank You For Your Feedback")
            }
            dismiss()
        }
        binding.ratingBar.setRatingChangeListener(RatingHost(this))
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}

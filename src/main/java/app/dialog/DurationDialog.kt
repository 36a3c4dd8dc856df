/*
 * Bottom sheet for choosing how long something lasts, from four fixed options. setupViews marks
 * the stored option, creates one pending holder, and gives each row and the Apply button a
 * listener sharing it. Row taps only change the holder and the visible mark. Apply copies the
 * holder into settings and closes, so dismissing any other way keeps the old setting.
 */
package app.dialog

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.ag.battery4.databinding.DialogDurationBinding
import com.batterycharging.artcharginganimation.chargermaster.R
import extensions.hide
import extensions.show
import app.model.DurationOption
import org.koin.android.ext.android.inject
import app.ui.base.BaseBottomSheetDialogFragment
import app.settings.AppSettings
import kotlin.jvm.internal.Ref

class DurationDialog : BaseBottomSheetDialogFragment<DialogDurationBinding>() {

    companion object {
        @JvmField val DEFAULT_VALUE: Int = 0
    }

    val settings: AppSettings by inject()

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return DialogDurationBinding.inflate(inflater, null, false)
    }

    override fun setupViews() {
        // Only the four known options are handled here; any other stored value throws before the
        // listeners are wired.
        when (settings.duration) {
            DurationOption.DURATION_5 -> selectOption(R.id.llOption5s)
            DurationOption.DURATION_10 -> selectOption(R.id.llOption10s)
            DurationOption.DURATION_30 -> selectOption(R.id.llOption30s)
            DurationOption.DURATION_ALWAYS -> selectOption(R.id.llOptionAlways)
            else -> throw NoWhenBranchMatchedException()
        }
        // Shared by the listeners; holds the duration picked but not yet saved
        val durationOption = Ref.ObjectRef<DurationOption>()
        // The holder is seeded with the stored option, so pressing Apply with no new pick saves
        // the same value again.
        durationOption.element = settings.duration
        binding.llOption5s.setOnClickListener(DurationClickListener(durationOption, this, 0))
        binding.llOption10s.setOnClickListener(DurationClickListener(durationOption, this, 1))
        binding.llOption30s.setOnClickListener(DurationClickListener(durationOption, this, 2))
        binding.llOptionAlways.setOnClickListener(DurationClickListener(durationOption, this, 3))
        binding.btnApply.setOnClickListener(DurationClickListener(this, durationOption))
    }

    /**
     * All four marks are hidden first and then the matching one is shown. A known id leaves
     * exactly one mark visible; any other id leaves none.
     */
    fun selectOption(selectedId: Int) {
        binding.rbOption5s.hide()
        binding.rbOption10s.hide()
        binding.rbOption30s.hide()
        binding.rbOptionAlways.hide()
        when (selectedId) {
            R.id.llOption5s -> binding.rbOption5s.show()
            R.id.llOption10s -> binding.rbOption10s.show()
            R.id.llOption30s -> binding.rbOption30s.show()
            R.id.llOptionAlways -> {
                binding.rbOptionAlways.show()
            }
        }
    }
}

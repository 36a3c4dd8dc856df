/*
 * Bottom sheet for choosing between single-tap and double-tap closing. setupViews marks the saved
 * choice, then wires the rows and Apply to listeners that share one pending holder, so the saved
 * setting changes only when Apply is pressed.
 */
package app.dialog

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.ag.battery4.databinding.DialogClosingMethodBinding
import com.batterycharging.artcharginganimation.chargermaster.R
import extensions.hide
import extensions.show
import app.model.ClosingMethod
import org.koin.android.ext.android.inject
import app.ui.base.BaseBottomSheetDialogFragment
import app.settings.AppSettings
import kotlin.jvm.internal.Ref

class ClosingMethodDialog : BaseBottomSheetDialogFragment<DialogClosingMethodBinding>() {

    companion object {
        @JvmField val DEFAULT_VALUE: Int = 0
    }

    val settings: AppSettings by inject()

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return DialogClosingMethodBinding.inflate(inflater, null, false)
    }

    override fun setupViews() {
        // A stored value other than the two known methods throws, so setupViews stops before any
        // listener is attached.
        when (settings.closingMethod) {
            ClosingMethod.SINGLE_TAP -> selectOption(R.id.llSingle)
            ClosingMethod.DOUBLE_TAP -> selectOption(R.id.llDouble)
            else -> throw NoWhenBranchMatchedException()
        }
        // Shared by the listeners; holds the method picked but not yet saved
        val closingMethod = Ref.ObjectRef<ClosingMethod>()
        // The holder is seeded from settings, so pressing Apply without picking a method rewrites
        // the current value.
        closingMethod.element = settings.closingMethod
        binding.llSingle.setOnClickListener(ClosingMethodClickListener(closingMethod, this, 0))
        binding.llDouble.setOnClickListener(ClosingMethodClickListener(closingMethod, this, 1))
        binding.btnApply.setOnClickListener(ClosingMethodClickListener(this, closingMethod))
    }

    /**
     * Each branch shows one mark and hides the other. Any other id leaves both marks as they were.
     */
    fun selectOption(selectedId: Int) {
        if (selectedId == R.id.llSingle) {
            binding.rbSingleTab.show()
            binding.rbDoubleTab.hide()
        } else if (selectedId == R.id.llDouble) {
            binding.rbSingleTab.hide()
            binding.rbDoubleTab.show()
        }
    }
}

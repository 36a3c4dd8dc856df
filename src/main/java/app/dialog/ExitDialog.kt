/*
 * Confirmation dialog with Cancel and Exit buttons. Exit dismisses the dialog and then runs
 * onConfirm, which the caller assigns before showing it; by default onConfirm does nothing.
 */
package app.dialog

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.ag.battery4.databinding.DialogExitBinding
import app.ui.base.BaseDialogFragment

class ExitDialog : BaseDialogFragment<DialogExitBinding>() {

    companion object {
        @JvmField val DEFAULT_VALUE: Int = 0
    }

    var onConfirm: () -> Unit = {}

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return DialogExitBinding.inflate(inflater, null, false)
    }

    override fun setupViews() {
        binding.btnCancel.setOnClickListener(ExitClickListener(this, 0))
        binding.btnExit.setOnClickListener(ExitClickListener(this, 1))
    }
}

/*
 * Shows the no-internet layout as a dialog fragment; its try-again button only dismisses the
 * dialog and starts no retry here.
 */
package app.dialog

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseDialogFragment
import com.ag.battery4.databinding.DialogNoInternetBinding

class NoInternetDialog : BaseDialogFragment<DialogNoInternetBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        DialogNoInternetBinding.inflate(inflater, null, false)

    override fun setupViews() {
        binding.btnTryAgain.setOnClickListener { dismiss() }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}

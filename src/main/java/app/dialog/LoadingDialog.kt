/*
 * Dialog that only inflates its loading layout, does no view setup, and answers false to
 * isCancelableDialog.
 */
package app.dialog

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.ag.battery4.databinding.DialogLoadingBinding
import app.ui.base.BaseDialogFragment

class LoadingDialog : BaseDialogFragment<DialogLoadingBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return DialogLoadingBinding.inflate(inflater, null, false)
    }

    override fun setupViews() {
    }

    override fun isCancelableDialog(): Boolean {
        return false
    }
}

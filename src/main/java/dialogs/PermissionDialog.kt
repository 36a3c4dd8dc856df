package dialogs

import android.content.DialogInterface
import android.provider.Settings
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseDialogFragment
import com.ag.battery4.databinding.DialogPermissionBinding
import permission.PermissionHelper

/**
 * Asks for the overlay permission: its row opens the system page; the dialog closes once the
 * overlay is allowed, and [onDismissCallback] runs whenever it closes.
 */
class PermissionDialog : BaseDialogFragment<DialogPermissionBinding>() {
    var onDismissCallback: () -> Any? = {}

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        DialogPermissionBinding.inflate(inflater, null, false)

    override fun setupViews() {
        // The result is not returned here; onResume reads the permission again after the system
        // page.
        binding.ctlDrawOverApp.setOnClickListener { PermissionHelper(this).requestPermission(getSafeContext()) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the system page updates the switch and closes
        // the dialog once the overlay is allowed.
        binding.switchDraw.isChecked = Settings.canDrawOverlays(getSafeContext())
        if (binding.switchDraw.isChecked) dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every close, including the automatic one from onResume.
        onDismissCallback.invoke()
    }

    fun showDialog(manager: FragmentManager) = showWithTag(manager)
}

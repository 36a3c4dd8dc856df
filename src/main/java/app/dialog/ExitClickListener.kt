package app.dialog

import android.view.View

// action 0 only closes the dialog, anything else also runs the confirm callback
class ExitClickListener(private val dialog: ExitDialog, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> dialog.dismiss()
            else -> {
                // Dismisses before the callback, so the callback runs after the dialog is already
                // closing.
                dialog.dismiss()
                dialog.onConfirm.invoke()
            }
        }
    }
}

/*
 * Handles taps in the closing-method dialog. The two option rows write their choice into a
 * reference shared with the Apply button and move the radio mark. Only Apply copies that pending
 * choice into settings and dismisses the dialog.
 */
package app.dialog

import android.view.View
import com.batterycharging.artcharginganimation.chargermaster.R
import app.model.ClosingMethod
import kotlin.jvm.internal.Ref

// action 0 picks single tap, 1 picks double tap, anything else saves the picked method and closes the dialog
class ClosingMethodClickListener(
    private val closingMethod: Ref.ObjectRef<ClosingMethod>,
    private val dialog: ClosingMethodDialog,
    private val action: Int
) : View.OnClickListener {

    /**
     * This constructor is used for the Apply button; action 2 falls into the else branch.
     */
    constructor(dialog: ClosingMethodDialog, closingMethod: Ref.ObjectRef<ClosingMethod>) : this(closingMethod, dialog, 2)

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                closingMethod.element = ClosingMethod.SINGLE_TAP
                dialog.selectOption(R.id.llSingle)
            }
            1 -> {
                closingMethod.element = ClosingMethod.DOUBLE_TAP
                dialog.selectOption(R.id.llDouble)
            }
            else -> {
                dialog.settings.closingMethod = closingMethod.element
                dialog.dismiss()
            }
        }
    }
}

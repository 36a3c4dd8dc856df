/*
 * Handles taps in the duration dialog. The four option rows store the 5, 10, 30 or always option
 * into a shared pending reference and move the selection mark. Only Apply writes that value into
 * settings and dismisses the dialog.
 */
package app.dialog

import android.view.View
import com.batterycharging.artcharginganimation.chargermaster.R
import app.model.DurationOption
import kotlin.jvm.internal.Ref

// actions 0..3 pick a duration option, anything else saves the picked duration and closes the dialog
class DurationClickListener(
    private val duration: Ref.ObjectRef<DurationOption>,
    private val dialog: DurationDialog,
    private val action: Int
) : View.OnClickListener {

    /**
     * This constructor is used for the Apply button; action 4 falls to the else branch, as would
     * any code above 3.
     */
    constructor(dialog: DurationDialog, duration: Ref.ObjectRef<DurationOption>) : this(duration, dialog, 4)

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                duration.element = DurationOption.DURATION_5
                dialog.selectOption(R.id.llOption5s)
            }
            1 -> {
                duration.element = DurationOption.DURATION_10
                dialog.selectOption(R.id.llOption10s)
            }
            2 -> {
                duration.element = DurationOption.DURATION_30
                dialog.selectOption(R.id.llOption30s)
            }
            3 -> {
                duration.element = DurationOption.DURATION_ALWAYS
                dialog.selectOption(R.id.llOptionAlways)
            }
            else -> {
                dialog.settings.duration = duration.element
                dialog.dismiss()
            }
        }
    }
}

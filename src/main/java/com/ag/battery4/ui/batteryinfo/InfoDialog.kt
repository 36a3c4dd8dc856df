/*
 * A plain alert dialog with the battery info title, an explanatory message and an OK button that
 * only dismisses it.
 */
package com.ag.battery4.ui.batteryinfo

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.batterycharging.artcharginganimation.chargermaster.R

/** Tells what the battery info rows mean. */
class InfoDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setTitle(R.string.battery_info).setMessage(R.string.battery_info_message)
            .setPositiveButton(android.R.string.ok, null).create()

    companion object {
        // The tag a caller can pass when showing this dialog.
        const val DIALOG_TAG = "InfoDialog"
    }
}

/*
 * A help screen that shows whether the app may draw over other apps. When that permission is
 * granted, a check mark is shown and the permission row is disabled; otherwise the mark is hidden
 * and the row stays clickable. The check runs only when the views are set up. Clicks on the back
 * button and on the permission row go to HelpClickListener with indexes 0 and 1.
 */
package com.ag.battery4.ui.help

import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import com.ag.battery4.databinding.FragmentHelpBinding
import app.help.HelpClickListener
import app.ui.base.BaseFragment
import permission.PermissionHelper

class HelpFragment : BaseFragment<FragmentHelpBinding>() {

    val permissionHelper: PermissionHelper by lazy { PermissionHelper(this) }

    override fun inflateBinding(inflater: LayoutInflater): FragmentHelpBinding {
        return FragmentHelpBinding.inflate(inflater, null, false)
    }

    override fun setupViews(view: View) {
        with(permissionHelper) {
            if (Settings.canDrawOverlays(getSafeContext())) {
                binding.imgCheck1.visibility = View.VISIBLE
                binding.llPermission1.isEnabled = false
            } else {
                binding.imgCheck1.visibility = View.GONE
                binding.llPermission1.isEnabled = true
            }

            with(binding) {
                btnBack.setOnClickListener(HelpClickListener(this@HelpFragment, 0))
                llPermission1.setOnClickListener(HelpClickListener(this@HelpFragment, 1))
            }
        }
    }
}

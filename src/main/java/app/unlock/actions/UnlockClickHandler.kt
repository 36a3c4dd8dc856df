/*
 * Click listener for UnlockFragment. Case 0 navigates to the home screen and swallows navigation
 * failures. Any other id switches the screen into preview mode by hiding the chrome and then
 * calling showPreview.
 */
package app.unlock.actions

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ag.battery4.ui.unlock.UnlockFragment
import com.batterycharging.artcharginganimation.chargermaster.R
import extensions.gone
import extensions.invisible

/**
 * Click listeners of [UnlockFragment], selected by [caseId].
 */
class UnlockClickHandler(val fragment: UnlockFragment, val caseId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                runCatching {
                    fragment.findNavController().navigate(R.id.action_unlockFragment_to_homeFragment)
                }
            }
            else -> {
                fragment.getBinding().ctlAppbar.gone()
                fragment.getBinding().imgPreview.gone()
                // The ad container is set invisible, not gone, so it keeps its space in the layout
                // while the other views are removed.
                fragment.getBinding().adContainer.invisible()
                fragment.getBinding().rvFont.gone()
                // isPreviewing is set before showPreview() runs, so that call sees the fragment
                // already in preview mode.
                fragment.isPreviewing = true
                fragment.showPreview()
            }
        }
    }
}

package onboarding

import android.view.View
import com.ag.battery4.ui.onboarding.OnboardingActivity

/**
 * Next, as text (0) or button (1): both move the onboarding on.
 */
class OnboardingClickListener(val activity: OnboardingActivity, val kind: Int) : View.OnClickListener {
    /**
     * kind is not checked; both kinds call onNextClicked.
     */
    override fun onClick(view: View?) {
        activity.onNextClicked()
    }
}

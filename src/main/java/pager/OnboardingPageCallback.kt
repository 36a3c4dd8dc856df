package pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ag.battery4.ui.onboarding.OnboardingActivity
import onboarding.OnboardingPageFragment

/**
 * Hides the onboarding's controls and bottom ad on the full-screen native ad page.
 */
class OnboardingPageCallback(val activity: OnboardingActivity, val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val adPage = activity.supportFragmentManager.fragments.getOrNull(position) is OnboardingPageFragment
        activity.binding.ctlContent.visibility = if (adPage) View.GONE else View.VISIBLE
    }
}

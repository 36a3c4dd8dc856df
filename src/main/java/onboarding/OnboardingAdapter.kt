package onboarding

import androidx.fragment.app.Fragment
import com.ag.battery4.ui.onboarding.OnboardingActivity
import pager.BaseFragmentAdapter

class OnboardingAdapter(
    activity: OnboardingActivity,
    val listFragment: List<Fragment>
) : BaseFragmentAdapter(activity) {

    /**
     * Page count equals the size of the fragment list, which is used in the order given.
     */
    override fun getItemCount(): Int = listFragment.size
}

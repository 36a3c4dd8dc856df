/*
 * Feeds a fixed list of ready-made fragments to a ViewPager2; the page count is the list size and
 * each position returns its entry.
 */
package onboarding

import androidx.fragment.app.Fragment
import com.ag.battery4.ui.onboarding.OnboardingActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingAdapter(
    activity: OnboardingActivity,
    val fragments: List<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}

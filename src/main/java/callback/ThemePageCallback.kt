package callback

import androidx.viewpager2.widget.ViewPager2
import app.unlock.actions.UnlockThemeCallback
import com.ag.battery4.ui.unlock.UnlockFragment

/** The unlock screen's pager (kind 4): a selected page goes to its page-selected callback. */
class ThemePageCallback(val fragment: UnlockFragment, val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Builds a new UnlockThemeCallback on every page change and hands it the position.
        UnlockThemeCallback(fragment, 2)(position)
    }
}

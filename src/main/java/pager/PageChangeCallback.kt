package pager

import androidx.viewpager2.widget.ViewPager2
import app.fonts.ui.PreviewFragmentHandler
import com.ag.battery4.ui.preview.PreviewFragment

/** Hands each page the preview's pager selects to the preview's handler of that kind. */
class PageChangeCallback(val fragment: PreviewFragment, val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        PreviewFragmentHandler(fragment, kind)(position)
    }
}

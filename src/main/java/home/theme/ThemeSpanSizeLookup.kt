package home.theme

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import com.ag.battery4.ui.home.HomeFragment
import com.ag.battery4.ui.home.all.AllThemeFragment

/**
 * Theme cells (view type 1) take one of the grid's two columns; category rows and native ads take
 * both. Kind 0 reads home's list with ads, kind 2 all-themes' list with ads, any other kind the plain
 * theme list.
 */
class ThemeSpanSizeLookup(private val fragment: Fragment, private val kind: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // The adapter is looked up on every call. Kinds 0 and 2 throw if their nativeAdAdapter is
        // still null at layout.
        val adapter: RecyclerView.Adapter<*> = when (kind) {
            0 -> (fragment as HomeFragment).nativeAdAdapter!!
            2 -> (fragment as AllThemeFragment).nativeAdAdapter!!
            else -> (fragment as HomeFragment).themeListAdapter
        }
        return if (adapter.getItemViewType(position) == 1) 1 else 2
    }
}

package home.theme

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ag.battery4.ui.home.HomeFragment

/**
 * Theme cells (view type 1) take one of the grid's two columns; category rows and native ads take
 * both. Kind 0 reads the list with ads, any other kind the plain theme list.
 */
class ThemeSpanSizeLookup(private val fragment: HomeFragment, private val kind: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter: RecyclerView.Adapter<*> = if (kind == 0) fragment.themeAdapter!! else fragment.themeListAdapter
        return if (adapter.getItemViewType(position) == 1) 1 else 2
    }
}

/*
 * Refreshes the fragment's native ad adapter and then scrolls the category row to the selected
 * category, pausing 100 ms before each step.
 */
package app.category.ui

import com.ag.battery4.ui.home.all.AllThemeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CategoryScrollCoroutine(
    private val fragment: AllThemeFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
        this.fragment.nativeAdAdapter?.notifyDataSetChanged()
        delay(100L)

        // Scroll the category list to the selected category
        val index = this.fragment.categories.indexOfFirst { it.isSelected }
        // indexOfFirst gives -1 when no category is selected, and then no scroll happens.
        if (index != -1) {
            this.fragment.binding.rvCategory.scrollToPosition(index)
        }
    }
}

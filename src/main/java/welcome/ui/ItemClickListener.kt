/*
 * Toggles the clicked item's selection, redraws its row at pos, then runs the adapter's selection
 * callback.
 */
package welcome.ui

import android.view.View
import app.model.WelcomeItem

class ItemClickListener(val item: WelcomeItem, val adapter: WelcomeAdapter, val pos: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        item.selected = !item.selected
        adapter.notifyItemChanged(pos)
        adapter.onSelectionChanged()
    }
}

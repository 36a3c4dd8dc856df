/*
 * Handles a row click: mode 0 flips the item's check flag at its currentList position and redraws
 * that row; any other mode forwards the item to onThemeSelected.
 */
package app.gallery

import android.view.View
import app.model.ThemeConfig

class ItemClickListener (
	val adapter: GalleryAdapter, 
	val item: ThemeConfig, 
	val mode: Int) : View.OnClickListener {

	override fun onClick(view: View) {

		when (mode) {

			0 -> {

				val position = adapter.currentList.indexOf(item)

				if (position != -1) adapter.checkedStates[position] = !adapter.checkedStates[position]
				
				adapter.notifyItemChanged(position)
			}

			else -> adapter.onThemeSelected(item)
		}
	}
}

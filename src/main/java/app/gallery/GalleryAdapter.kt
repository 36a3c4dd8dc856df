/*
 * Shows theme thumbnails as a list, marking the row whose themeId equals selectedId and, in any
 * mode other than NORMAL, a check image per row. submitList rebuilds checkedStates with one false
 * per item, and clicks flip entries by position in currentList, so the two lists stay
 * index-aligned. In NORMAL mode a click passes the item to onThemeSelected; otherwise it toggles
 * that item's check state.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.SelectionMode
import app.model.ThemeConfig
import com.ag.battery4.databinding.ItemGalleryBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class GalleryAdapter (onSelectTheme: GalleryHandler) : ListAdapter<ThemeConfig, RecyclerView.ViewHolder>(GalleryDiffCallback(0)) {

	/**
	 * ItemClickListener calls this with the clicked theme when the adapter is in NORMAL mode.
	 */
	val onThemeSelected: (ThemeConfig) -> Unit = onSelectTheme

	var selectedId: String = ""

	var selectionMode: SelectionMode = SelectionMode.NORMAL

	/**
	 * One flag per item of currentList, indexed by its position there.
	 */
	var checkedStates: MutableList<Boolean> = mutableListOf()

	override fun submitList(list: List<ThemeConfig>?) {

		// reset the checked state of every item in the new list
		list?.apply { checkedStates = map { false }.toMutableList() }

		super.submitList(list)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

		val viewHolder = holder as GalleryViewHolder

		val binding = viewHolder.binding

		val context = binding.root.context

		val themeConfig = getItem(position)

		Glide.with(context).load(themeConfig.thumbnailUrl).transition(DrawableTransitionOptions()).apply(RequestOptions().transform(CenterCrop())).into(binding.imgThumbnail)

// the theme currently applied shows its "current" mark
		binding.tvCurrent.visibility = if (themeConfig.themeId == viewHolder.adapter.selectedId) {

			View.VISIBLE
		} else View.GONE

		// Reads the check state by the item's index; an item not found, or an index past
		// checkedStates, gives false instead of throwing.
		runCatching { viewHolder.adapter.currentList.indexOf(themeConfig).let { if (it != -1) viewHolder.adapter.checkedStates[it] else false } }
			.getOrDefault(false)

			.also { binding.imgCheck.isSelected = it }

			.also { when (viewHolder.adapter.selectionMode) {

				SelectionMode.NORMAL -> {

					binding.imgCheck.visibility = View.GONE

					// Mode 1 makes a click select the theme; mode 0 below toggles its check
					// instead.
					viewHolder.itemView.setOnClickListener(ItemClickListener(
						viewHolder.adapter, 
						themeConfig, 
						1
					))
				}

				else -> {

					binding.imgCheck.visibility = View.VISIBLE

					viewHolder.itemView.setOnClickListener(ItemClickListener(
						viewHolder.adapter, 
						themeConfig, 
						0
					))
				}
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

		val binding = ItemGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

		return GalleryViewHolder(this, binding)
	}
}

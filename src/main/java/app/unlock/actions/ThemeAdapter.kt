/*
 * A ListAdapter that shows each ThemeConfig as one page, whose background image Coil loads from
 * the theme's thumbnail URL. GalleryDiffCallback(0) decides which items changed when a new list is
 * submitted.
 */
package app.unlock.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.gallery.GalleryDiffCallback
import app.model.ThemeConfig
import coil.load
import com.ag.battery4.databinding.ItemSlideThemeBinding

/** The unlock screen's pager pages: each theme's picture. */
class ThemeAdapter : ListAdapter<ThemeConfig, ThemeAdapter.Holder>(GalleryDiffCallback(0)) {
    class Holder(val binding: ItemSlideThemeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemSlideThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * Positions come from the submitted list, so getItem stays in range here.
         */
        holder.binding.imgBackground.load(getItem(position).thumbnailUrl)
    }
}

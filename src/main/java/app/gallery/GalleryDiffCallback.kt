package app.gallery

import androidx.recyclerview.widget.DiffUtil
import app.model.ThemeConfig

/**
 * Both branches compare only themeId, so the value of kind never changes the result.
 * Other items (fonts, catalogue themes) compare by equality.
 */
class GalleryDiffCallback<T : Any>(val kind: Int) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T) : Boolean = if (oldItem !is ThemeConfig || newItem !is ThemeConfig) oldItem == newItem else when (kind) {

        0 -> oldItem.themeId == newItem.themeId
        else -> oldItem.themeId == newItem.themeId
    }

    /**
     * Contents match whenever ids match, so a changed thumbnail alone triggers no rebind.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = if (oldItem !is ThemeConfig || newItem !is ThemeConfig) oldItem == newItem else when (kind) {

        3 -> oldItem.themeId == newItem.themeId
        else -> oldItem.themeId == newItem.themeId
    }
}

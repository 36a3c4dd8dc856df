package app.gallery

import androidx.recyclerview.widget.DiffUtil
import app.model.ThemeConfig

/**
 * Both branches compare only themeId, so the value of kind never changes the result.
 */
class GalleryDiffCallback(val kind: Int) : DiffUtil.ItemCallback<ThemeConfig>() {

    override fun areItemsTheSame(oldItem: ThemeConfig, newItem: ThemeConfig) : Boolean = when (kind) {

        0 -> oldItem.themeId == newItem.themeId
        else -> oldItem.themeId == newItem.themeId
    }

    /**
     * Contents match whenever ids match, so a changed thumbnail alone triggers no rebind.
     */
    override fun areContentsTheSame(oldItem: ThemeConfig, newItem: ThemeConfig): Boolean = when (kind) {

        3 -> oldItem.themeId == newItem.themeId
        else -> oldItem.themeId == newItem.themeId
    }
}

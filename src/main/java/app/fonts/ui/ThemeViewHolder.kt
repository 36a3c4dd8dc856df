package app.fonts.ui

import androidx.recyclerview.widget.RecyclerView
import com.ag.battery4.databinding.ItemSlideThemeBinding

/**
 * Keeps its adapter so a bind can cancel that adapter's load job.
 */
class ThemeViewHolder(
    val adapter: ThemeSlideAdapter, val binding: ItemSlideThemeBinding
) : RecyclerView.ViewHolder(binding.root)

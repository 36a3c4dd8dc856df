package app.fonts.ui

import androidx.recyclerview.widget.RecyclerView
import com.ag.battery4.databinding.ItemSlideThemeBinding

/**
 * Keeps its adapter so a bind can cancel this holder's load job there.
 */
class ThemeViewHolder(
    val adapter: ThemeSlideAdapter, val binding: ItemSlideThemeBinding
) : RecyclerView.ViewHolder(binding.root)

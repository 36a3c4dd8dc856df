/*
 * Binds a theme cell: loads its thumbnail with Coil and passes the theme itself to onSelected when
 * tapped.
 */
package home

import androidx.recyclerview.widget.RecyclerView
import app.model.Theme
import coil.load
import com.ag.battery4.databinding.ItemHomeThemeBinding

class HomeThemeViewHolder(val binding: ItemHomeThemeBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(theme: Theme, onSelected: (Any?) -> Any?) {
        binding.imgThumb.load(theme.thumbnail)
        binding.root.setOnClickListener { onSelected(theme) }
    }
}

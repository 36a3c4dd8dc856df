/*
 * Binds a category row: shows its name and passes the category itself to onSelected when the row
 * is tapped.
 */
package home

import androidx.recyclerview.widget.RecyclerView
import app.model.CategoryInfo
import com.ag.battery4.databinding.ItemHomeCategoryBinding

class HomeCategoryViewHolder(val binding: ItemHomeCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(category: CategoryInfo, onSelected: (Any?) -> Any?) {
        binding.title.text = category.name
        binding.root.setOnClickListener { onSelected(category) }
    }
}

/*
 * Holds one inflated category row and the adapter whose callback its clicks reach.
 */
package app.category.ui

import androidx.recyclerview.widget.RecyclerView
import com.ag.battery4.databinding.ItemCategoryBinding

class CategoryViewHolder(
    val adapter: CategoryAdapter,
    val binding: ItemCategoryBinding
) : RecyclerView.ViewHolder(binding.root)

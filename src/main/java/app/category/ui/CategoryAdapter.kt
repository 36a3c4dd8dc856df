/*
 * Shows categories as a row of clickable labels, styles each label by its selection flag, and
 * passes taps on unselected labels to the callback given at construction. Rows are diffed with
 * ThemeItemDiff cast to this item type. Each view holder keeps a reference back to this adapter,
 * so its click listener can reach that callback.
 */
package app.category.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.CategoryInfo
import com.ag.battery4.databinding.ItemCategoryBinding
import com.batterycharging.artcharginganimation.chargermaster.R
import home.theme.ThemeItemDiff

@Suppress("UNCHECKED_CAST")
class CategoryAdapter(val onCategorySelected: (CategoryInfo) -> Unit) :
    ListAdapter<CategoryInfo, RecyclerView.ViewHolder>(ThemeItemDiff as DiffUtil.ItemCallback<CategoryInfo>) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val categoryViewHolder = holder as CategoryViewHolder
        // getItem reads the list that was last submitted, so the label shows the selection flag as
        // it was at bind time, and the click check below uses that same object.
        val categoryInfo = getItem(position)

        val binding = categoryViewHolder.binding
        val context = binding.root.context
        val label = binding.textView
        label.text = categoryInfo.name

        // Both branches set the background and the text color because a recycled row may still
        // carry the look of the other state.
        if (categoryInfo.isSelected) {
            val drawable = ContextCompat.getDrawable(context, R.drawable.bg_category_selected)
            label.background = drawable
            val color = ContextCompat.getColor(context, R.color.textPrimary)
            label.setTextColor(color)
        } else {
            val drawable = ContextCompat.getDrawable(context, R.drawable.bg_category_default)
            label.background = drawable
            val color = ContextCompat.getColor(context, R.color.textTeritary)
            label.setTextColor(color)
        }
        // The click goes to this adapter's callback, and an already selected category is ignored.
        label.setOnClickListener { if (!categoryInfo.isSelected) categoryViewHolder.adapter.onCategorySelected(categoryInfo) }
    }
}

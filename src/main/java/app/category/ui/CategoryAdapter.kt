package app.category.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.gallery.GalleryDiffCallback
import app.model.CategoryInfo
import com.ag.battery4.databinding.ItemCategoryBinding
import com.batterycharging.artcharginganimation.chargermaster.R
import com.google.android.gms.internal.measurement.t5_2

class CategoryAdapter(onSelectedCategory: ThemeSelectionCallback) :
    ListAdapter<CategoryInfo, RecyclerView.ViewHolder>(GalleryDiffCallback(2)) {

    /**
     * Exposed as (Any?) -> Any? so ItemClickListener can call it without knowing the callback
     * class.
     */
    val onCategorySelected: (Any?) -> Any? = onSelectedCategory

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(this, binding)
    }

    /**
     * Every holder is created by onCreateViewHolder, so the cast to CategoryViewHolder always
     * holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val categoryViewHolder = holder as CategoryViewHolder
        val categoryInfo = getItem(i)

        val binding = categoryViewHolder.binding
        val context = binding.root.context
        // The stored category name goes through t5_2.e before it is shown.
        val translatedText = t5_2.e(context, categoryInfo.categoryName)
        val label = binding.tvCategory
        label.text = translatedText

        // Both branches set the background and the text color, so a recycled view never keeps the
        // styling of its previous item.
        if (categoryInfo.selected) {
            val drawable = ContextCompat.getDrawable(context, R.drawable.bg_category_selected)
            label.background = drawable
            val color = ContextCompat.getColor(context, R.color.textPrimary)
            label.setTextColor(color)
        } else {
            val drawable2 = ContextCompat.getDrawable(context, R.drawable.bg_category_default)
            label.background = drawable2
            val color2 = ContextCompat.getColor(context, R.color.textTeritary)
            label.setTextColor(color2)
        }
        // Type 0 sends the click to this adapter, and an already selected category is ignored.
        label.setOnClickListener(ItemClickListener(categoryInfo, 0, categoryViewHolder.adapter))
    }
}

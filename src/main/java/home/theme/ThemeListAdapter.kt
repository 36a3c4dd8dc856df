/*
 * Shows categories and themes in one RecyclerView list. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder binds the item with the
 * category or theme callback. ThemeItemDiff compares items when a new list is submitted.
 */
package home.theme

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import home.HomeCategoryViewHolder
import home.HomeThemeViewHolder
import app.model.CategoryInfo
import app.model.Theme
import com.ag.battery4.databinding.ItemHomeCategoryBinding
import com.ag.battery4.databinding.ItemHomeThemeBinding

class ThemeListAdapter(
    val onSelectedCategory: (Any?) -> Any?,
    val onSelectedTheme: (Any?) -> Any?
) : ListAdapter<Any, RecyclerView.ViewHolder>(ThemeItemDiff) {

    /**
     * Read on every getItemViewType call; when false, CategoryInfo items get view type 1 and thus
     * a theme holder.
     */
    var showCategories = true

    // Category items are category rows while categories are shown
    override fun getItemViewType(position: Int): Int {
        // A CategoryInfo gives 0 with showCategories true and 1 with it false; a Theme always
        // gives 1.
        return if (getItem(position) is CategoryInfo && showCategories) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HomeCategoryViewHolder) {
            val item = getItem(position) as? CategoryInfo
            item?.let {
                holder.bind(it, onSelectedCategory)
            }
        } else if (holder is HomeThemeViewHolder) {
            // With the safe casts, an item of the other kind, such as a CategoryInfo in a theme
            // holder, is left unbound instead of throwing.
            val item = getItem(position) as? Theme
            item?.let {
                holder.bind(it, onSelectedTheme)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View type 0 inflates a category row and any other value a theme row, both with
        // attachToRoot false as RecyclerView requires.
        return if (viewType == 0) HomeCategoryViewHolder(
            ItemHomeCategoryBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        ) else HomeThemeViewHolder(
            ItemHomeThemeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}

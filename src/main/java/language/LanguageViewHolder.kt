/*
 * Holds one language row's binding and its adapter; VIEW_TYPE_ITEM is view type 0.
 */
package language

import androidx.recyclerview.widget.RecyclerView
import com.ag.battery4.databinding.ItemLfoLanguageNewBinding

class LanguageViewHolder(val adapter: LanguageAdapter, val binding: ItemLfoLanguageNewBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        val VIEW_TYPE_ITEM: Int = 0
    }
}

/*
 * Shows language rows in a RecyclerView list, diffed by language code. The selection lives in each
 * item's mutable chosen flag. A tap on an unchosen row calls onLanguageSelected, which flips the
 * flags in place, redraws only the rows whose flag changed, and then reports the item to
 * onItemSelected.
 */
package language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.model.LanguageItem
import com.ag.battery4.databinding.ItemLfoLanguageNewBinding

/**
 * Language rows with the chosen one marked; a tap on another row chooses it.
 */
class LanguageAdapter : ListAdapter<LanguageItem, LanguageViewHolder>(LanguageDiff) {
    var onItemSelected: (LanguageItem) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LanguageViewHolder(this, ItemLfoLanguageNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.imgItemFlag.setImageResource(item.flagResId)
        holder.binding.tvItemName.text = item.languageName
        holder.binding.imgItemSelect.isSelected = item.chosen
        holder.binding.root.setOnClickListener { if (!item.chosen) onLanguageSelected(item) }
    }

    fun onLanguageSelected(item: LanguageItem) {
        // Only the previously chosen row and the tapped row are touched. For example, moving from
        // row 2 to row 5 clears row 2, sets row 5 and notifies just those two positions.
        currentList.forEachIndexed { index, language ->
            if (language.chosen || language == item) {
                language.chosen = language == item
                notifyItemChanged(index)
            }
        }
        onItemSelected(item)
    }

    private object LanguageDiff : DiffUtil.ItemCallback<LanguageItem>() {
        override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem) =
            oldItem.languageCode == newItem.languageCode

        override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem) = oldItem == newItem
    }
}

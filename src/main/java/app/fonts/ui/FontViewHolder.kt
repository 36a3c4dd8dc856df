/*
 * Row holder keeping the inflated font item binding and its owning FontAdapter; view type is
 * always 0.
 */
package app.fonts.ui

import androidx.recyclerview.widget.RecyclerView
import com.ag.battery4.databinding.ItemFontBinding

class FontViewHolder(val adapter: FontAdapter, val binding: ItemFontBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        val defaultViewType: Int
            get() = 0
    }
}

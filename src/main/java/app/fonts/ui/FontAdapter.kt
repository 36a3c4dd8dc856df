/*
 * Shows FontModel rows whose titles are drawn in each row's own font and marked selected from
 * item.selected, with diffing done by GalleryDiffCallback(4). Each holder keeps a reference back
 * to its adapter, so a row tap calls this adapter's onClickListener with the bound FontModel.
 */
package app.fonts.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.gallery.GalleryDiffCallback
import app.model.FontModel
import com.ag.battery4.databinding.ItemFontBinding
import app.fonts.FontLoader

class FontAdapter(onClickListener: (Any?) -> Any?) :
    ListAdapter<FontModel, FontViewHolder>(GalleryDiffCallback(4)) {
    val onClickListener: (Any?) -> Any? = onClickListener

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        val adapter = holder.adapter
        // Font loading failures are swallowed, leaving the row with the default typeface.
        try {
            binding.title.typeface = FontLoader.load(item.source, binding.root.context)
        } catch (e: Throwable) {
            binding.title.typeface = null
        }
        binding.root.isSelected = item.selected
        // The listener is read from the holder's adapter at tap time and receives the whole
        // FontModel, not the position.
        binding.root.setOnClickListener { adapter.onClickListener(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        val binding = ItemFontBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FontViewHolder(this, binding)
    }
}

/*
 * Keeps a row's binding and its adapter, used when binding and handling clicks.
 */
package app.gallery

import androidx.recyclerview.widget.RecyclerView
import com.ag.battery4.databinding.ItemGalleryBinding

class GalleryViewHolder (val adapter: GalleryAdapter, val binding: ItemGalleryBinding) : RecyclerView.ViewHolder(binding.root)

package app.fonts.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.gallery.GalleryDiffCallback
import app.model.Theme
import com.ag.battery4.databinding.ItemSlideThemeBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ThemeSlideAdapter(
    diffCallback: GalleryDiffCallback<Theme>
) : ListAdapter<Theme, ThemeViewHolder>(diffCallback) {

    /**
     * Holds each holder's most recent bind job.
     */
    val loadJobs = HashMap<ThemeViewHolder, Job>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val binding = ItemSlideThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ThemeViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        val item = getItem(position)
        val adapter = holder.adapter
        runCatching {
            val context = holder.binding.root.context
            // Only the holder's latest bind keeps loading; its previous load is cancelled
            adapter.loadJobs[holder]?.cancel()
            // A fresh scope per bind has no parent, so it outlives a detached view unless the
            // holder's next bind cancels it.
            adapter.loadJobs[holder] = CoroutineScope(Dispatchers.Main).launch {
                loadBackground(context, holder, item)
            }
        }
    }
}

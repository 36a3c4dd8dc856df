/*
 * Shows welcome items in a RecyclerView list, binding each item's title, image and selection mark,
 * and hands row clicks to ItemClickListener. Rows are matched by title resource and redrawn when
 * their items stop being equal.
 */
package welcome.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.model.WelcomeItem
import com.ag.battery4.databinding.ItemWelcomeBinding
import com.bumptech.glide.Glide

class WelcomeAdapter(diffUtil: DiffUtil.ItemCallback<WelcomeItem> = WelcomeDiff) : ListAdapter<WelcomeItem, WelcomeViewHolder>(diffUtil) {
    /**
     * Must be assigned before any row is clicked, since ItemClickListener calls it and an unset
     * lateinit throws.
     */
    lateinit var onSelectionChanged: () -> Any?

    override fun onBindViewHolder(holder: WelcomeViewHolder, position: Int) {
        val item = getItem(position) as WelcomeItem
        with(holder.binding) {
            tvTitle.text = with(root.context) { getString(item.titleRes) }
            Glide.with(root.context).load(item.image).into(imgThumb)
            imgSelect.visibility = if (item.selected) View.VISIBLE else View.GONE
        }
        // The position is fixed at bind time, so the listener redraws the row that was bound here.
        holder.itemView.setOnClickListener(ItemClickListener(item, holder.adapter, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelcomeViewHolder {
        return WelcomeViewHolder(this, ItemWelcomeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    private object WelcomeDiff : DiffUtil.ItemCallback<WelcomeItem>() {
        override fun areItemsTheSame(oldItem: WelcomeItem, newItem: WelcomeItem) = oldItem.titleRes == newItem.titleRes

        override fun areContentsTheSame(oldItem: WelcomeItem, newItem: WelcomeItem) = oldItem == newItem
    }
}

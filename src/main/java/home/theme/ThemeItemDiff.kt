package home.theme

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/** Category and theme rows of the home list; both are data classes, so equality compares them. */
object ThemeItemDiff : DiffUtil.ItemCallback<Any>() {
    /**
     * Equality also decides identity, so an edited item counts as removed and added rather than
     * changed.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}

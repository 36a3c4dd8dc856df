/*
 * Keeps the adapter with the binding so row click listeners can reach it.
 */
package welcome.ui

import androidx.recyclerview.widget.RecyclerView
import com.ag.battery4.databinding.ItemWelcomeBinding

class WelcomeViewHolder(val adapter: WelcomeAdapter, val binding: ItemWelcomeBinding): RecyclerView.ViewHolder(binding.root)

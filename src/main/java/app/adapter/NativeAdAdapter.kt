package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads4.NativeAdUnits
import ads.preload.KeyPreloadList
import ads.preload.NativeAdPreloadManager
import holders.AdItemState
import com.batterycharging.artcharginganimation.chargermaster.R
import home.theme.ThemeListAdapter

class NativeAdAdapter(
    activity: FragmentActivity,
    val adapterOriginal: ThemeListAdapter,
    val settings: AdSettings
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var hostActivity: Activity? = null

    var firstAdEnabled: Boolean = true

    val adManager: NativeAdManager = NativeAdManager(activity, adapterOriginal, settings)

    init {
        // The slots follow the data: they are reserved again, and the grid redrawn, whenever the
        // items change (the first slots are picked before any data has arrived).
        adapterOriginal.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                adManager.initPositions()
                notifyDataSetChanged()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
        })
    }

    override fun getItemViewType(position: Int): Int {
        // Ad slots take precedence over item types.
        if (adManager.adsByPosition[position] != null) {
            return 2
        }

        val originalPosition = adManager.getOriginalPosition(position)
        // A category row of the original list gets view type 0 while firstAdEnabled is true.
        return if (adapterOriginal.getItemViewType(originalPosition) == 0 && firstAdEnabled) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (type) {
            0, 1 -> adapterOriginal.onCreateViewHolder(parent, type)
            2 -> {
                val layoutRes = R.layout.layout_native_container_home
                val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
                ItemViewHolder(view)
            }
            else -> adapterOriginal.onCreateViewHolder(parent, type)
        }
    }

    override fun getItemCount(): Int {
        // Each reserved slot that falls within the rows so far (the items and the slots before it)
        // adds a row, so every item keeps a position: 7 items with slots at 3 and 6 give 9 rows.
        // Slots reserved for a longer list, or before any data arrived, lie past the end and add none.
        var totalCount = adapterOriginal.itemCount
        adManager.adsByPosition.keys.sorted().forEach { if (it <= totalCount) totalCount++ }
        return totalCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (adManager.adsByPosition[position] != null) {
            // A preloaded ad, if one is available, is used instead of this slot's own ad.
            val preloadedAd = NativeAdPreloadManager.getInstance().takeAd(KeyPreloadList(NativeAdUnits.nativeAdUnitIds, R.layout.layout_native_common_new))
            val ad = preloadedAd ?: adManager.adsByPosition[position]

            if (ad != null && ad.nativeAd != null) {
                // Ads that are present but not yet loaded are left alone until a later bind.
                if (ad.state === AdItemState.AD_LOADED) {
                    // Show the ad once it has loaded
                    holder.itemView.post(
                        AdLoadTask(
                            holder,
                            adManager,
                            position,
                            ad,
                            0
                        )
                    )
                }
            } else if (adManager.adsByPosition[position]?.state !== AdItemState.AD_LOADING) {
                // Nothing to show and no load in progress for this slot
                holder.itemView.post(
                    AdLoadTask(
                        holder,
                        adManager,
                        position,
                        adManager.adsByPosition[position],
                        0
                    )
                )
            }
        } else {
            // Bind the original item at its position without ad slots
            adapterOriginal.onBindViewHolder(
                holder,
                adManager.getOriginalPosition(position)
            )
        }
    }
}

/*
 * Runnable that a row's view runs later to fill one ad slot. For type 0 it casts its fields to the
 * row's holder, the NativeAdManager and the slot's NativeAd2. It then either shows that ad or asks
 * the manager to load one into the row's shimmer placeholder.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.batterycharging.artcharginganimation.chargermaster.R
import com.facebook.shimmer.ShimmerFrameLayout
import holders.NativeAd2

// Shows or loads a native ad slot of the home grid (type 0).
class AdLoadTask : Runnable {
    /**
     * Selects the branch in run(): 0 for an ad slot.
     */
    val type: Int
    val target: Any?
    val owner: Any?
    val payload: Any?
    val position: Int

    constructor(target: Any?, owner: Any?, position: Int, payload: Any?, type: Int) {
        this.type = type
        this.target = target
        this.owner = owner
        this.position = position
        this.payload = payload
    }

    override fun run() {
        when (type) {
            0 -> {
                val holder: RecyclerView.ViewHolder = target as RecyclerView.ViewHolder
                val manager: NativeAdManager = owner as NativeAdManager
                val ad: NativeAd2 = payload as NativeAd2
                val shimmer: ShimmerFrameLayout? =
                    holder.itemView.findViewById(R.id.shimmerContainerNative)
                // Only an explicit false shows the ad. A true flag, or no entry at all for this
                // position, starts a load.
                if (manager.needsLoadByPosition[position] == java.lang.Boolean.FALSE) {
                    manager.showAd(holder, ad)
                } else {
                    // The row's layout must contain shimmerContainerNative, because the non-null
                    // assertion throws otherwise.
                    manager.loadAd(position, holder, shimmer!!)
                }
            }
        }
    }
}

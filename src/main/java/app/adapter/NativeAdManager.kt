/*
 * Reserves native ad slots among a wrapped adapter's items, then loads and shows an ad in each
 * slot. Slots are keyed by their position in the combined list of items and slots.
 * getOriginalPosition maps such a position back to an item index. loadAd marks a slot AD_LOADING
 * and clears its load flag. showAd puts the ad view into a row and hides its placeholder.
 */
package app.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ads.AdManager
import ads.PriorityAdListener
import app.ads.SplashAdManager
import holders.AdItemState
import holders.NativeAd2
import com.batterycharging.artcharginganimation.chargermaster.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.HashMap

class NativeAdManager(
    activity: FragmentActivity,
    val adapterOriginal: RecyclerView.Adapter<*>,
    val settings: AdSettings
) {
    val activity: Activity = activity
    /**
     * A key's presence is what marks a combined position as an ad slot. The value carries the
     * slot's state and, once loaded, its ad.
     */
    val adsByPosition = HashMap<Int, NativeAd2>()
    /**
     * True means the next bind loads an ad into the slot: it has no request yet, or its ad has
     * made an impression. False means loadAd has started one.
     */
    val needsLoadByPosition = HashMap<Int, Boolean>()
    val adPositions = ArrayList<Int>()

    /**
     * Holds the first ad passed to showAd; later calls leave it unchanged.
     */
    var firstAd: NativeAd2? = null

    init {
        initPositions()
    }

    fun initPositions() {
        // Example with 10 items, firstPosition 0, secondPosition 3 and repeatInterval 4. The first
        // slot is 0 (shift 1, total 11). The second is 3 + 1 = 4 (shift 5, total 12). The loop
        // adds 9 (shift 10, total 13), then stops since 10 > 13 - 4, so the slots are 0, 4 and 9.
        if (settings.interleaved) {
            var totalPositions: Int = adapterOriginal.itemCount
            var shift = 0

            if (settings.firstPosition != -1) {
                val firstPosition: Int = settings.firstPosition
                // An existing entry is kept, so calling again after the data changes leaves loaded
                // ads in place and only adds new slots.
                if (adsByPosition[firstPosition] == null) {
                    adsByPosition[firstPosition] = NativeAd2(AdItemState.AD_INIT)
                    needsLoadByPosition[firstPosition] = true
                    adPositions.add(firstPosition)
                }
                shift++
                totalPositions++
            }

            if (settings.secondPosition >= 0 && totalPositions - settings.secondPosition > 0) {
                val secondPosition = settings.secondPosition + shift
                if (adsByPosition[secondPosition] == null) {
                    adsByPosition[secondPosition] = NativeAd2(AdItemState.AD_INIT)
                    needsLoadByPosition[secondPosition] = true
                    adPositions.add(secondPosition)
                }
                shift = secondPosition + 1
                totalPositions++
            }

            // Each inserted slot shifts the following items, so the total grows as we go
            while (shift <= totalPositions - settings.repeatInterval) {
                val index = shift + settings.repeatInterval
                if (adsByPosition[index] == null) {
                    adsByPosition[index] = NativeAd2(AdItemState.AD_INIT)
                    needsLoadByPosition[index] = true
                    adPositions.add(index)
                }
                shift = index + 1
                totalPositions++
            }
        } else {
            // Without interleaving there is a single slot at repeatInterval, and each call
            // replaces any entry there with a fresh AD_INIT one.
            adPositions.add(settings.repeatInterval)
            adsByPosition[settings.repeatInterval] = NativeAd2(AdItemState.AD_INIT)
            needsLoadByPosition[settings.repeatInterval] = true
        }
    }

    fun getOriginalPosition(adjustedPosition: Int): Int {
        var skippedAds = 0
        // Counts the slots before the given row: with slots 0, 4 and 9, row 6 has two before it
        // and maps to item 4.
        for (i in 0 until adjustedPosition) {
            if (adsByPosition[i] != null) {
                skippedAds++
            }
        }
        val originalPosition = adjustedPosition - skippedAds
        Log.d("b", "getOriginalPosition: $originalPosition")
        return originalPosition
    }

    fun loadAd(position: Int, holder: RecyclerView.ViewHolder?, shimmer: ShimmerFrameLayout) {
        // The new entry is wrapped in a Ref.ObjectRef that the listener receives, so both start
        // from the same object.
        val ad = Ref.ObjectRef<NativeAd2>()
        ad.element = NativeAd2(AdItemState.AD_LOADING)
        adsByPosition[position] = ad.element
        val callback = PriorityAdListener(ad, this, position, holder, shimmer)
        // Cleared before the request, so a later AdLoadTask for this slot calls showAd instead of
        // loading again.
        needsLoadByPosition[position] = false

        if (settings.highFloor) {
            // High-floor unit first; the wrapping listener falls back to the regular unit
            val manager = AdManager.getInstance()
            manager.loadNativeAd(
                activity,
                "YOUR_NATIVE_AD_UNIT_ID_HF",
                settings.adLayout,
                PriorityAdListener(
                    manager,
                    callback,
                    activity,
                    "YOUR_NATIVE_AD_UNIT_ID",
                    settings.adLayout,
                    0
                )
            )
        } else {
            AdManager.getInstance().loadNativeAd(
                activity,
                "YOUR_NATIVE_AD_UNIT_ID",
                settings.adLayout,
                callback
            )
        }
    }

    fun showAd(holder: RecyclerView.ViewHolder, ad: NativeAd2) {
        if (firstAd == null) {
            firstAd = ad
        }

        val adView = LayoutInflater.from(activity).inflate(settings.adLayout, null) as NativeAdView
        // The container and shimmer views must exist in the row, because the non-null assertions
        // throw otherwise.
        val container = holder.itemView.findViewById<FrameLayout>(R.id.flNativeAd)!!
        val shimmer = holder.itemView.findViewById<ShimmerFrameLayout>(R.id.shimmerContainerNative)!!

        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
        container.visibility = View.VISIBLE

        if (ad.nativeAd != null) {
            SplashAdManager.getInstance().populateNativeAd(ad.nativeAd, adView)
            // The container is emptied first so a recycled row never keeps a previous ad's view
            // beside the new one.
            container.removeAllViews()
            container.addView(adView)
        } else {
            // With no native ad, the slot shows neither the placeholder nor an ad.
            shimmer.visibility = View.GONE
            container.visibility = View.GONE
        }
    }

    companion object {
        const val INITIAL_POSITION: Int = 0
    }
}

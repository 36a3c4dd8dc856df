/*
 * Routes the callbacks of one native-ad request either to a caller's AdListener2 or into one
 * RecyclerView item. For kinds 0 and 1, clicks, impressions and loads go to the wrapped listener.
 * A failure issues one more request through the AdManager in loader, with an AdListenerAdapter of
 * the same kind pointing back at this object. That adapter sends every later callback to the same
 * listener and does not retry, so at most one fallback happens. Kind 2 stores the loaded ad in the
 * shared ObjectRef and in the NativeAdManager under the item position, then shows it in the view
 * holder.
 */
package ads

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.NativeAdManager
import com.facebook.shimmer.ShimmerFrameLayout
import holders.AdItemState
import holders.NativeAd2
import kotlin.jvm.internal.Ref

/**
 * Kinds 0 and 1 wrap a priority request and fall back to a normal request when it fails;
 * kind 2 fills a list item with the loaded ad.
 */
class PriorityAdListener : AdListener2 {
    /**
     * Failure, impression and load callbacks send any value other than 0 or 1 to the list-item
     * branch, while clicks are handled only for 0 and 1.
     */
    val kind: Int
    /**
     * Each callback casts this field to the type its kind expects, so a mismatched object throws
     * ClassCastException at callback time rather than at construction.
     */
    val loader: Any
    val listener: Any
    val activity: Any
    val adUnitId: Any?
    val priority: Int

    /**
     * Nothing checks kind here, so a value other than 0 or 1 would reach the list-item branches,
     * whose casts expect a ShimmerFrameLayout and a NativeAdManager.
     */
    constructor(
        adManager: AdManager,
        listener: AdListener2,
        activity: Activity,
        adUnitId: String,
        priority: Int,
        kind: Int
    ) : super() {
        this.kind = kind
        this.loader = adManager
        this.listener = listener
        this.activity = activity
        this.adUnitId = adUnitId
        this.priority = priority
    }

    /**
     * List-item form, always kind 2; the fields are reused for different types, so listener holds
     * the ad reference, activity the NativeAdManager, adUnitId the view holder, loader the
     * shimmer, and priority the item position.
     */
    constructor(
        holder: Ref.ObjectRef<NativeAd2>,
        nativeAdManager: NativeAdManager,
        priority: Int,
        viewHolder: RecyclerView.ViewHolder?,
        shimmer: ShimmerFrameLayout
    ) : super() {
        this.kind = 2
        this.listener = holder
        this.activity = nativeAdManager
        this.priority = priority
        this.adUnitId = viewHolder
        this.loader = shimmer
    }

    override fun onAdClicked() {
        when (kind) {
            0 -> {
                Log.d("AzAds", "onAdClicked: loadNativePriorityAlternate priority")
                (listener as AdListener2).onAdClicked()
            }
            1 -> {
                Log.d("AzAds", "onAdClicked: loadNativePriorityAlternateNew priority")
                (listener as AdListener2).onAdClicked()
            }
        }
    }

    override fun onAdFailedToLoad(error: ApAdError) {
        when (kind) {
            0 -> {
                Log.e("AzAds", "onAdFailedToLoad: loadNativePriorityAlternate priority - ${error.message}")
                (loader as AdManager).loadNativeAd(activity as Activity, adUnitId as String, priority, AdListenerAdapter(this, 0))
            }
            1 -> {
                Log.e("AzAds", "onAdFailedToLoad: loadNativePriorityAlternateNew priority - ${error.message}")
                (loader as AdManager).loadNativeAd(activity as Activity, adUnitId as String, priority, AdListenerAdapter(this, 1))
            }
            else -> {
                val shimmerLayout = loader as ShimmerFrameLayout
                // The placeholder is removed from the layout when the item's ad fails.
                shimmerLayout.setVisibility(View.GONE)
            }
        }
    }

    override fun onAdImpression() {
        when (kind) {
            0 -> {
                Log.d("AzAds", "onAdImpression: loadNativePriorityAlternate priority")
                (listener as AdListener2).onAdImpression()
            }
            1 -> {
                Log.d("AzAds", "onAdImpression: loadNativePriorityAlternateNew priority")
                (listener as AdListener2).onAdImpression()
            }
            else -> {
                val nativeAdManager = activity as NativeAdManager
                // The entry is keyed by the item position held in priority, so a repeated
                // impression for the same position replaces the entry.
                nativeAdManager.needsLoadByPosition.put(priority, true)
            }
        }
    }

    override fun onNativeAdLoaded(apNativeAd: NativeAd2) {
        when (kind) {
            0 -> {
                Log.d("AzAds", "onNativeAdLoaded: loadNativePriorityAlternate priority")
                (listener as AdListener2).onNativeAdLoaded(apNativeAd)
            }
            1 -> {
                // The priority ad for kind 1 is reported through onNativeAdRefreshed, while its
                // fallback adapter reports through onNativeAdLoaded, so the listener can tell the
                // two sources apart.
                Log.d("AzAds", "onNativeAdLoaded: loadNativePriorityAlternateNew priority")
                (listener as AdListener2).onNativeAdRefreshed(apNativeAd)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val holder = listener as Ref.ObjectRef<NativeAd2>
                // The element is written first, so any code sharing this Ref sees the ad before it
                // is marked loaded and shown.
                holder.element = apNativeAd
                apNativeAd.state = AdItemState.AD_LOADED
                
                val nativeAdManager = activity as NativeAdManager
                nativeAdManager.adsByPosition.put(priority, holder.element)
                nativeAdManager.showAd(adUnitId as RecyclerView.ViewHolder, apNativeAd)
            }
        }
    }
}

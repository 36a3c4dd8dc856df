/*
 * Pairs one ad id with the layout id it uses.
 */
package ads.preload

data class SingleNativeAdPreloadParam(
    val idAd: String,
    val layoutId: Int,
)

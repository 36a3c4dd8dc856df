/*
 * Carries a normal ad id, a high-floor ad id and a layout id.
 */
package ads.preload

data class NativeAdPreloadParamHighFloor(
    val idAdNormal: String,
    val idAdHighFloor: String,
    val layoutId: Int,
)

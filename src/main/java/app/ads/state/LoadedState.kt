/*
 * Ad state carrying a loaded native ad, with a short toString.
 */
package app.ads.state

import holders.NativeAd2

data class LoadedState(
    val adNative: NativeAd2,
) : NativeAdState() {
    override fun toString(): String = "Loaded(adNative=$adNative)"
}

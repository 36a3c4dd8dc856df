/*
 * Request state holding a native ad that is ready to show, with a short toString.
 */
package app.ads.state

import holders.NativeAd2

data class ReadyState(
    val nativeAd: NativeAd2,
) : AdRequest() {
    override fun toString(): String = "Ready(nativeAd=$nativeAd)"
}

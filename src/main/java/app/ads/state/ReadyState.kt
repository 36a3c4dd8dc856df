package app.ads.state

import nativeads.NativeAd2
import states.StateBase

data class ReadyState(
    val nativeAd: NativeAd2,
) : StateBase() {
    /**
     * Prints the wrapped ad for logging.
     */
    override fun toString(): String = "Ready(nativeAd=$nativeAd)"
}

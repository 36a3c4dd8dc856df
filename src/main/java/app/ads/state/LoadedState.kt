package app.ads.state

import nativeads.NativeAd2

data class LoadedState(
    val adNative: NativeAd2,
) : AdStateHolder() {
    /**
     * Prints the wrapped ad for logging.
     */
    override fun toString(): String = "Loaded(adNative=$adNative)"
}

package ads.preload

import holders.NativeAd2

// Signals that the preloaded native ad has been consumed.
data class Consume(val apNativeAd: NativeAd2) : AdFlowState()

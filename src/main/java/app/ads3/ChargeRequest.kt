package app.ads3

/** A native slot's units: the single unit, the high-floor unit tried before it, the waterfall list, and the layout. */
data class ChargeRequest(
    @JvmField val adUnitId: String,
    @JvmField val highFloorAdUnitId: String,
    @JvmField val adUnitIds: List<String>,
    @JvmField val layoutId: Int,
)

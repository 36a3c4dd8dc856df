package app.banner

/** The units a banner slot loads: the high-floor unit first when it is set, then the regular one. */
class BannerConfig(
    @JvmField val adUnitId: String,
    @JvmField val highFloorAdUnitId: String = "",
    @JvmField val placement: String = "",
    @JvmField val autoRefresh: Boolean = false,
)

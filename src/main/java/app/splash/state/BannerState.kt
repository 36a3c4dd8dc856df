package app.splash.state

/** State of a banner slot: idle, loading, or loaded with its view ([AdLoadedState]). */
sealed class BannerState

/**
 * These objects carry no data; only the loaded state holds the banner's view.
 */
object BannerIdle : BannerState()

object BannerLoading : BannerState()

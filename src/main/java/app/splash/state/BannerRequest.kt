package app.splash.state

/** A request sent to a banner slot; [BannerRequested] asks it to load. */
sealed class BannerRequest

/**
 * An object: one shared instance holding no data.
 */
object BannerRequested : BannerRequest()

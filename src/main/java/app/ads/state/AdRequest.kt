package app.ads.state

/** A request sent to a native ad slot: a load, or an ad to show that is already loaded ([ReadyState]). */
sealed class AdRequest

/** A load: the default unit, or the high-floor unit first. */
sealed class LoadRequest : AdRequest()

/**
 * Loads the normal unit only, with no high-floor attempt.
 */
object DefaultLoadRequest : LoadRequest()

object HighFloorLoadRequest : LoadRequest()

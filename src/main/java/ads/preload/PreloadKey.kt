package ads.preload

/** Identifies one preload: a unit, a high-floor pair or a list of units, with its layout. */
sealed interface PreloadKey

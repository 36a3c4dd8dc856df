/*
 * Map key for a single-id preload, equal when adId and layoutId match.
 */
package ads.preload

data class KeyPreload(val adId: String, val layoutId: Int) : PreloadKey

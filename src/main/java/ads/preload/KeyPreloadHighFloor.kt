/*
 * Map key for a normal and high-floor id pair preload, equal when all three fields match.
 */
package ads.preload

data class KeyPreloadHighFloor(val adIdNormal: String, val adIdHighFloor: String, val layoutId: Int) :
    PreloadKey

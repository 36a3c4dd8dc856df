/*
 * Ad layout, floor choice and slot placement read by NativeAdManager.
 */
package app.adapter

class AdSettings(val adLayout: Int, val highFloor: Boolean) {
    var interleaved: Boolean = false
    var repeatInterval: Int = -1
    var secondPosition: Int = -1
    var firstPosition: Int = -1
}

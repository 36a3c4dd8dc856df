/*
 * Banner state for a loaded ad, holding the banner view group.
 */
package app.splash.state

import android.view.ViewGroup

data class AdLoadedState(val adBanner: ViewGroup) : BannerState() {
    override fun toString(): String = "Loaded(adBanner=$adBanner)"
}

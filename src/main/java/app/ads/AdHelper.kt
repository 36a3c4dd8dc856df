package app.ads

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.banner.BannerAdController
import app.banner.BannerConfig

/** Entry points for banner slots. */
object AdHelper {
    private var banner: BannerAdController? = null

    /** A banner slot for [adUnitId] bound to the activity; it loads on attach and refresh. */
    @JvmStatic
    fun loadBanner(
        activity: AppCompatActivity,
        adUnitId: String,
        lifecycleEventHandler: Any? = null,
        bannerSize: Int,
    ): BannerAdController = BannerAdController(activity, activity, BannerConfig(adUnitId)).also { banner = it }

    /** Shows the last banner slot in [container]. */
    @JvmStatic
    fun updateBannerContainer(container: FrameLayout) {
        banner?.attach(container)
    }
}

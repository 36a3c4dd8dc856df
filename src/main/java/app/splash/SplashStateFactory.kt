package app.splash

import app.ads.AdHelper
import com.ag.battery4.ui.splash.SplashActivity
import com.ag.battery4.ui.splash.SplashAdCallback

// kind picks the value to create: 0 = banner ad, 1 = uninstall flag, otherwise the splash handler
class SplashStateFactory(private val activity: SplashActivity, private val kind: Int) : () -> Any? {
    /**
     * Kind 0 yields the loaded banner, 1 a Boolean, anything else a new SplashHandler.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> AdHelper.loadBanner(
            activity,
            "ca-app-pub-0000000000000000/0000000000",
            lifecycleEventHandler = null,
            bannerSize = 0,
        )
        // Any failure reading the intent extra yields false, as does a missing intent or extra.
        1 -> kotlin.runCatching {
            activity.intent?.getBooleanExtra("arg_uninstall", false)
        }.getOrNull() == true
        else -> SplashAdCallback(activity)
    }
}

package app.dialog

import android.view.View
import com.ag.battery4.databinding.DialogSetThemeBinding
import com.batterycharging.artcharginganimation.chargermaster.R

/** The set-theme dialog's close and watch-ad buttons, which its binding does not hold. */
val DialogSetThemeBinding.ivClose: View get() = root.requireViewById<View>(R.id.imgClose)
/**
 * requireViewById, API 28 and up, throws rather than returning null when the id is missing.
 */
val DialogSetThemeBinding.btnWatchAds: View get() = root.requireViewById<View>(R.id.btnWatchAds)

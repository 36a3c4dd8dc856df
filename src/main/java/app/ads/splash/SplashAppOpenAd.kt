/*
 * Shows an already loaded app-open ad by adding a new RelativeLayout to the activity's content
 * view and handing that layout to the ad holder. Loading and callbacks come from ShowAdRunnable;
 * when adHolder is null, showAd does nothing.
 */
package app.ads.splash

import adapters.ShowAdRunnable
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration

class SplashAppOpenAd(
	configuration: MediationAppOpenAdConfiguration,
	callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>
) : ShowAdRunnable(configuration, callback) {
	override fun showAd(context: Context) {
		// The context must be an Activity; any other context throws ClassCastException here.
		val activity = context as Activity
		adHolder?.let { holder ->
			// The splash is shown in a fresh layout added on top of the activity content.
			val layout = RelativeLayout(activity)
			activity.window.decorView
				.findViewById<ViewGroup>(android.R.id.content).addView(layout)
			holder.show(layout)
		}
	}
}

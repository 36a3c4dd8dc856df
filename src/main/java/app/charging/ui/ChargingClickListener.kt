/*
 * Handles a click on the charging screen in one of two modes: kind 0 restarts the main activity in
 * a cleared new task and finishes this one, and any other kind lights the screen fully and
 * restarts the dim timer.
 */
package app.charging.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ag.battery4.MainActivity
import com.ag.battery4.ui.charger.ChargingActivity
import coroutinecore.hideSystemBars
import kotlinx.coroutines.launch

class ChargingClickListener(private val activity: ChargingActivity, private val kind: Int) : View.OnClickListener {
	override fun onClick(v: View) {
		when (kind) {
			0 -> {
				activity.startActivity(Intent(activity, MainActivity::class.java)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK))
				activity.finish()
			}
			else -> {
				activity.window.attributes = activity.window.attributes.apply { screenBrightness = 1f }
				activity.window.hideSystemBars()
				// Cancelling the previous job first keeps a single dim timer running, so each tap
				// restarts the three-second countdown.
				activity.adJob?.cancel(null)
				activity.adJob = activity.lifecycleScope.launch { chargingDimCoroutine(activity) }
			}
		}
	}
}

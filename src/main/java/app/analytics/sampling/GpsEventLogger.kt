package app.analytics.sampling

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.InternalAppEventsLogger
import kotlin.random.Random

class GpsEventLogger(context: Context) {

    @JvmField
    val analytics = InternalAppEventsLogger(context)

    fun logGpsEvent(bundle: Bundle, event: String) {
        // Logs only in sampled processes, and only for event names containing "gps".
        if (sampled && event.contains("gps")) analytics.logEvent(event, bundle)
    }

    companion object {
        // Decided once per process: roughly one process in ten thousand logs.
        @JvmField
        val sampled: Boolean = Random.nextDouble() <= 0.0001
    }
}

package app.model

import com.batterycharging.artcharginganimation.chargermaster.R

/**
 * How long the charging animation stays on screen; stored by ordinal under "duration".
 */
enum class DurationOption(val labelRes: Int, val millis: Long) {
    DURATION_5(R.string.duration_5s, 5_000L),
    DURATION_10(R.string.duration_10s, 10_000L),
    DURATION_30(R.string.duration_30s, 30_000L),
    /**
     * Long.MAX_VALUE means the animation stays until closed. Adding it to a clock time overflows.
     */
    DURATION_ALWAYS(R.string.duration_always, Long.MAX_VALUE)
}

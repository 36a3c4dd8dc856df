package app.model

import com.batterycharging.artcharginganimation.chargermaster.R

/**
 * How the charging animation is closed; stored by ordinal under "closing_method".
 */
enum class ClosingMethod(val labelRes: Int) {
    /**
     * Stored by ordinal, so reordering or inserting constants changes what saved values mean.
     */
    SINGLE_TAP(R.string.single_tap),
    DOUBLE_TAP(R.string.double_tap)
}

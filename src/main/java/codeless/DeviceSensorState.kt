/*
 * Holds process-wide state in one singleton: the sensor manager and listener, a SensorHelper,
 * readiness and run flags, and a lazily created identifier. Only the volatile ready flag and the
 * atomic booleans give any thread visibility guarantees.
 */
package codeless

import android.annotation.SuppressLint
import android.hardware.SensorManager
import app.fensatix.FacebookSafeHandler
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object DeviceSensorState {

    @SuppressLint("StaticFieldLeak")
    var sensorManager: SensorManager? = null

    @Volatile
    var ready = false

    var anonymousId: String? = null
        @JvmStatic
        get() {
            if (FacebookSafeHandler.isShielded(DeviceSensorState::class.java)) {
                return null
            }
            try {
                // The first read creates a random UUID string and caches it, and later reads
                // return that same value. When the class is shielded, the getter returns null.
                if (null == field) {
                    field = UUID.randomUUID().toString()
                }
                return field
            } catch (e: Throwable) {
                FacebookSafeHandler.reportCrash(DeviceSensorState::class.java, e)
            }
            return null
        }

    var sensorListener: SensorListener? = null

    val sensorHelper: SensorHelper = SensorHelper()

    val firstLaunch: AtomicBoolean = AtomicBoolean(true)

    val running: AtomicBoolean = AtomicBoolean(false)

}

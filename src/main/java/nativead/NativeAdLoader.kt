package nativead

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.ads3.ChargeRequest
import app.ads3.NativeAdHelper
import com.ag.battery4.MainActivity

/** A screen's native slot on the main screen's holder, for its units and layout; none when its flag is off. */
object NativeAdLoader {
    fun create(
        activity: AppCompatActivity, adUnitId: String, enabled: Boolean, layoutId: Int,
        highFloorAdUnitId: String, highFloorEnabled: Boolean, owner: LifecycleOwner, listener: Any?, height: Int
    ): NativeAdHelper? {
        if (!enabled) return null
        // Also null when the activity is not MainActivity or has no holder. The shared holder is
        // returned, and each call overwrites its request and high-floor mode.
        return (activity as? MainActivity)?.nativeAdHolder?.apply {
            chargeRequest = ChargeRequest(adUnitId, highFloorAdUnitId, emptyList(), layoutId)
            highFloorMode = highFloorEnabled
        }
    }
}

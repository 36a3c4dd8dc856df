package app.ads

import android.content.Context
import utils.BundleUtils

/** Whether the device has a connected network. */
class NetworkMonitor(private val context: Context) {
    /**
     * Checked at each call; nothing is cached or observed.
     */
    fun isOnline(): Boolean = BundleUtils.isNetworkAvailable(context)
}

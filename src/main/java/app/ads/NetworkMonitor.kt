package app.ads

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected network. */
class NetworkMonitor(private val context: Context) {
    @Suppress("DEPRECATION")
    fun isOnline(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}

package app.adapter

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.recyclerview.widget.RecyclerView
import com.applovin.impl.b0_2
import com.batterycharging.artcharginganimation.chargermaster.R
import com.facebook.appevents.m_2
import com.facebook.shimmer.ShimmerFrameLayout
import admodel.NativeAd2
import loader.LoadRequest
import onboarding.OnboardingProgress
import onboarding.RetryPolicy
import storage.DatabaseHelper
import sync.RetryException
import wrapper.Wrapper

// One runnable for three jobs, chosen by type: 0 shows or loads a native ad slot,
// 1 registers a sensor listener, anything else runs a guarded load attempt.
class AdLoadTask : Runnable {
    /**
     * Selects the branch in run(): 0 for an ad slot, 1 for sensor registration, any other value
     * for the load attempt.
     */
    val type: Int
    val target: Any?
    val owner: Any?
    val payload: Any?
    val position: Int

    /**
     * Sensor registration form: type is fixed at 1 and the sampling period travels in position.
     */
    constructor(source: b0_2, listener: SensorEventListener, sensor: Sensor, samplingPeriod: Int) {
        type = 1
        target = source
        owner = listener
        payload = sensor
        position = samplingPeriod
    }

    constructor(target: Any?, owner: Any?, position: Int, payload: Any?, type: Int) {
        this.type = type
        this.target = target
        this.owner = owner
        this.position = position
        this.payload = payload
    }

    override fun run() {
        when (type) {
            0 -> {
                val holder: RecyclerView.ViewHolder = target as RecyclerView.ViewHolder
                val manager: NativeAdManager = owner as NativeAdManager
                val ad: NativeAd2 = payload as NativeAd2
                val shimmer: ShimmerFrameLayout? =
                    holder.itemView.findViewById(R.id.shimmerContainerNative)
                // loadAd stores false when it starts a request, so false means a request exists
                // and the ad is shown. True or a missing entry starts a new load instead.
                if (manager.loadedByPosition[position] == java.lang.Boolean.FALSE) {
                    manager.showAd(holder, ad)
                } else {
                    // The slot layout must contain shimmerContainerNative, or this throws.
                    manager.loadAd(position, holder, shimmer!!)
                }
            }
            1 -> {
                val source: b0_2 = target as b0_2
                val listener: SensorEventListener = owner as SensorEventListener
                val sensor: Sensor = payload as Sensor
                b0_2.b(source, listener, sensor, position)
            }
            else -> {
                val progress = target as OnboardingProgress
                val request = owner as LoadRequest
                val runnable = payload as Runnable
                val retry = progress.retry
                val lock = progress.lock
                var pos = position
                try {
                    try {
                        (lock as DatabaseHelper).runGuarded(Wrapper(progress.config, 11))
                        val connectivityManager: ConnectivityManager =
                            progress.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                        if (networkInfo != null && networkInfo.isConnected) {
                            progress.start(request, pos)
                        } else {
                            // Offline: schedule the next attempt inside a transaction
                            val helper = lock as DatabaseHelper
                            // Scheduling the retry and committing happen on this same database
                            // handle.
                            val database: SQLiteDatabase = helper.getDatabase()
                            helper.startTransaction(Wrapper(database, 16), m_2(23))
                            // The retry is scheduled for the attempt after the current one, e.g. 2
                            // after attempt 1.
                            val nextAttempt = pos + 1
                            try {
                                (retry as RetryPolicy).schedule(request, nextAttempt, false)
                                // Only marked successful if schedule did not throw, so a failed
                                // schedule rolls back.
                                database.setTransactionSuccessful()
                            } finally {
                                // Always ends the transaction, committing or rolling back, even
                                // when schedule throws.
                                database.endTransaction()
                            }
                        }
                    } catch (e: RetryException) {
                        // A retryable failure also moves on to the next attempt number before
                        // rescheduling.
                        pos++
                        (retry as RetryPolicy).schedule(request, pos, false)
                    }
                } catch (th: Throwable) {
                    // The completion runnable runs exactly once on every path, including failures,
                    // before the error is rethrown.
                    runnable.run()
                    throw th
                }
                runnable.run()
            }
        }
    }
}

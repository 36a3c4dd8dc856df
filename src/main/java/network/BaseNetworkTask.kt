package network

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.ConsentPreferences
import app.core.AppInstance
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Checks the conditions that must hold before a network task runs:
 * 1. The config allows the task and the user has given purpose consent
 * 2. The device has a network connection
 */
abstract class BaseNetworkTask(val context: Context, val lifecycleOwner: LifecycleOwner, val config: NetworkConfig) {
    /**
     * Shared flag, so a cancel from another thread is visible without locking.
     */
    val cancelled = AtomicBoolean(false)
    val lifecycleEvents = MutableStateFlow(Lifecycle.Event.ON_ANY)
    val enabled = true
    /**
     * Defaults to the context class name and prefixes every log line.
     */
    var tag = context::class.java.simpleName
    /**
     * Only allow execute if all conditions pass.
     */
    fun canRun() = isPermitted() && isNetworkConnected()

    /**
     * Checks that the config allows the task and the user has given purpose consent.
     */
    fun isPermitted(): Boolean {
        // Called for its side effect only; the returned instance is ignored.
        AppInstance.getInstance()
        return config.isEnabled() && ConsentPreferences.hasPurposeConsent(context)
    }

    /**
     * Any exception or null from the connectivity service counts as not connected.
     */
    fun isNetworkConnected(): Boolean {
        return runCatching {
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .activeNetworkInfo
        }.getOrNull()?.isConnected == true
    }

    fun log(message: String) {
        Log.d(javaClass.simpleName, "$tag: $message")
    }
    fun logCancelled(message: String) = log("$message not execute because has called cancel()")

    init {
        // Each lifecycle event replaces the state flow value; ON_ANY stands until the first real
        // event.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            lifecycleEvents.tryEmit(event)
        })
    }
}

/*
 * Handles broadcasts for several unrelated uses, picked by kind, with target as the object each
 * use reports to. These are ad state changes, work constraint trackers, connectivity changes,
 * Facebook app-event flushes feeding an ad log, battery details for a fragment, custom-tab
 * activity control, receiver state changes, network type detection, and measurement batch and
 * trigger actions. Each branch casts target to its own type, so kind and target have to be set as
 * a matching pair before the receiver gets a broadcast. The secondary constructors set the kind,
 * and for 9, 10 and 11 also the target. Kinds 0 to 10 are matched one by one, and every other kind
 * falls to the measurement branch.
 */
package app.dispatch

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.telephony.TelephonyManager
import ads.AdManager
import androidx.fragment.app.f_2
import com.ag.battery4.databinding.FragmentBatteryInfoBinding
import com.ag.battery4.ui.batteryinfo.BatteryInfoFragment
import com.batterycharging.artcharginganimation.chargermaster.R
import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity
import com.facebook.FacebookSdk
import com.facebook.appevents.FlushResult
import com.google.android.gms.ads.internal.client.a_2
import com.google.android.gms.internal.measurement.m9_2
import com.google.android.gms.measurement.internal.i0_2
import com.google.android.gms.measurement.internal.p1_2
import com.google.android.gms.measurement.internal.r3_2
import consent.ConsentStatusHolder
import constraints.BroadcastConstraintTracker
import constraints.NetworkConstraintTracker
import localbroadcast.LocalBroadcaster
import media.DeviceInfo
import media.TelephonyCallbackAdapter
import media.TelephonyNetworkListener
import receiver.ReceiverDelegate
import receiver.ReceiverState

/**
 * Broadcast receiver whose behaviour is selected by [kind]; [target] is the object it reports to.
 */
class MultiReceiver(
    @JvmField var target: Any?,
    @JvmField var kind: Int
) : BroadcastReceiver() {

    /**
     * Leaves target null with kind 3, so target must be assigned before a flush broadcast arrives,
     * because that branch's cast fails on null.
     */
    constructor() : this(null, 3)

    /**
     * Kind 11 reaches the final branch of onReceive, as does any other unmatched kind.
     */
    constructor(measurement: p1_2) : this(measurement, 11)

    constructor(delegate: ReceiverDelegate) : this(delegate, 9)

    constructor(listener: TelephonyNetworkListener) : this(listener, 10)

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> (target as AdStateHolder).onChange()
            // A null intent is dropped here rather than passed to the tracker.
            1 -> intent?.let { (target as BroadcastConstraintTracker).onBroadcastReceive(it) }
            // Only CONNECTIVITY_ACTION triggers a re-read; the tracker's state is replaced by a
            // fresh readNetworkState() result, and nothing is taken from the intent.
            2 -> if (intent?.action != null && intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                androidx.work.p_2.d().a(NetworkConstraintTracker.TAG, "Network broadcast received")
                val tracker = target as NetworkConstraintTracker
                tracker.setState(tracker.readNetworkState())
            }
            // The intent and its action are asserted non-null; the flush result extra may be
            // absent, and it then counts as failure because only SUCCESS selects the success text.
            3 -> if (intent!!.action!! == "com.facebook.sdk.APP_EVENTS_FLUSHED") {
                val result =
                    intent.getSerializableExtra("com.facebook.sdk.APP_EVENTS_FLUSH_RESULT") as FlushResult?
                (target as f_2).let {
                    // The target's b and c are cast to AdManager and Application; the application
                    // supplies the localized strings.
                    val adManager = it.b as AdManager
                    val context = it.c as Application
                    val log = adManager.log
                    if (result == FlushResult.SUCCESS) {
                        log.append(context.getString(R.string.init_fb_success))
                        log.append("\n\n")
                    } else {
                        log.append(context.getString(R.string.init_fb_fail))
                        log.append("\n\n")
                    }
                    // Client token and app id follow the status line, each followed by a blank
                    // line, so one flush adds three paragraphs to the log.
                    log.append(context.getString(R.string.fb_ctoken)).append(FacebookSdk.getClientToken())
                        .append("\n\n")
                        .append(context.getString(R.string.fb_appid)).append(FacebookSdk.getApplicationId())
                        .append("\n\n")
                    // The full text of log, including anything already in it, goes to
                    // ConsentStatusHolder, and only then is adManager.dialogHolder sent through
                    // LocalBroadcaster.
                    ConsentStatusHolder.instance.update(log.toString())

                    LocalBroadcaster.getInstance(context).sendBroadcast(adManager.dialogHolder)
                }
            }
            4 -> (target as BatteryInfoFragment).let { t ->
                val numberPlugged = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
                // EXTRA_TEMPERATURE is in tenths of a degree Celsius and EXTRA_VOLTAGE in
                // millivolts; integer division truncates, e.g. 305 is shown as 30.0 and 4123 mV as
                // 4.0.
                val temperature =
                    intent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)?.div(10)
                val voltage = intent?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)?.div(1000)
                // Li-ion is used only when the technology extra is absent.
                val technology = intent?.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY) ?: "Li-ion"
                // An intent without the health extra reads as GOOD, while a null intent reads as
                // UNKNOWN.
                val health = intent?.getIntExtra(
                    BatteryManager.EXTRA_HEALTH,
                    BatteryManager.BATTERY_HEALTH_GOOD
                ) ?: BatteryManager.BATTERY_HEALTH_UNKNOWN
                val plugged = numberPlugged == BatteryManager.BATTERY_STATUS_CHARGING ||
                        numberPlugged == BatteryManager.BATTERY_STATUS_FULL
                (t.binding as FragmentBatteryInfoBinding).let {
                    it.biType.setInfo(technology)
                    it.biTemperature.setInfo((temperature?.toFloat()).toString())
                    it.biVoltage.setInfo((voltage?.toFloat()).toString())
                    it.biCharging.setInfo(
                        if (plugged) t.getString(R.string.plugged) else t.getString(
                            R.string.unplugged
                        )
                    )
                    // Health codes not listed, such as unspecified failure, show the same text as
                    // UNKNOWN.
                    val healthEnum = when (health) {
                        BatteryManager.BATTERY_HEALTH_GOOD -> t.getString(R.string.good)
                        BatteryManager.BATTERY_HEALTH_OVERHEAT -> t.getString(R.string.overheat)
                        BatteryManager.BATTERY_HEALTH_COLD -> t.getString(R.string.cold)
                        BatteryManager.BATTERY_HEALTH_DEAD -> t.getString(R.string.dead)
                        BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> t.getString(R.string.over_voltage)
                        BatteryManager.BATTERY_HEALTH_UNKNOWN -> t.getString(R.string.unknown)
                        else -> t.getString(R.string.unknown)
                    }
                    it.biHealth.setInfo(healthEnum)
                }
            }
            5 -> {
                a_2.s(target)
                throw NullPointerException()
            }
            6 -> (target as CustomTabActivity).finish()
            7 -> {
                // Builds a refresh intent back to the same CustomTabMainActivity, copying
                // extra_url from the received broadcast, which is null when absent.
                val intent1 =
                    Intent(target as CustomTabMainActivity, CustomTabMainActivity::class.java)
                intent1.action = "CustomTabMainActivity.action_refresh"
                intent1.putExtra(
                    "CustomTabMainActivity.extra_url",
                    intent!!.getStringExtra("CustomTabMainActivity.extra_url")
                )
                // CLEAR_TOP with SINGLE_TOP makes a running instance in the task receive the
                // intent through onNewIntent, clearing activities above it, instead of a new
                // instance being created.
                intent1.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ).run {
                    (target as CustomTabMainActivity).startActivity(intent1)
                }
            }
            8 -> {
                a_2.s(target)
                throw NullPointerException()
            }
            9 -> {
                // A sticky broadcast replays its last value when the receiver is registered; that
                // first delivery is ignored so only real changes reach ReceiverDelegate.
                if (!isInitialStickyBroadcast) {
                    ReceiverDelegate.onStateChanged(
                        target as ReceiverDelegate,
                        ReceiverState.fromBroadcast(context, intent)
                    )
                }
                return
            }
            10 -> (target as TelephonyNetworkListener).let { l ->
                val connectivityManager =
                    context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                // A refused permission reports the same type as a missing service.
                var permissionDenied = false
                // Reading the active network can throw SecurityException without the permission;
                // catching it keeps the receiver from failing.
                val info =
                    try {
                        connectivityManager?.activeNetworkInfo
                    } catch (e: SecurityException) {
                        permissionDenied = true
                        null
                    }
                // Missing or disconnected network info gives 1; a connected mobile network is
                // split by subtype, e.g. HSPA gives 4 and LTE gives 5, while Wi-Fi gives 2 and
                // unlisted transports give 8.
                val type =
                    if (connectivityManager == null || permissionDenied) 0
                    else if (info == null || !info.isConnected) 1
                    else when (info.type) {
                        ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_MOBILE_DUN,
                        ConnectivityManager.TYPE_MOBILE_HIPRI -> when (info.subtype) {
                            TelephonyManager.NETWORK_TYPE_GPRS,
                            TelephonyManager.NETWORK_TYPE_EDGE -> 3

                            TelephonyManager.NETWORK_TYPE_UMTS,
                            TelephonyManager.NETWORK_TYPE_CDMA,
                            TelephonyManager.NETWORK_TYPE_EVDO_0,
                            TelephonyManager.NETWORK_TYPE_EVDO_A,
                            TelephonyManager.NETWORK_TYPE_1xRTT,
                            TelephonyManager.NETWORK_TYPE_HSDPA,
                            TelephonyManager.NETWORK_TYPE_HSUPA,
                            TelephonyManager.NETWORK_TYPE_HSPA,
                            TelephonyManager.NETWORK_TYPE_IDEN,
                            TelephonyManager.NETWORK_TYPE_EVDO_B,
                            TelephonyManager.NETWORK_TYPE_EHRPD,
                            TelephonyManager.NETWORK_TYPE_HSPAP,
                            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> 4

                            TelephonyManager.NETWORK_TYPE_LTE -> 5
                            // IWLAN on a mobile network reports the same code as Wi-Fi.
                            TelephonyManager.NETWORK_TYPE_IWLAN -> 2
                            // NR maps to 9 only from SDK 29 and to 0 before that; unlisted mobile
                            // subtypes give 6.
                            TelephonyManager.NETWORK_TYPE_NR -> if (DeviceInfo.SDK_INT >= 29) 9 else 0
                            else -> 6
                        }

                        ConnectivityManager.TYPE_WIFI -> 2
                        // WiMAX shares code 5 with LTE, so on SDK 31 and above it also takes the
                        // callback path below.
                        ConnectivityManager.TYPE_WIMAX -> 5
                        ConnectivityManager.TYPE_ETHERNET -> 7
                        else -> 8
                    }
                // On SDK 31 and above a code of 5 is not reported directly. A
                // TelephonyCallbackAdapter wrapping the listener is registered on the main
                // executor and then unregistered, and 5 is reported as is only if that throws a
                // RuntimeException. Every other code, and any code below SDK 31, goes straight to
                // updateNetworkType.
                if (DeviceInfo.SDK_INT >= 31 && type == 5) {
                    try {
                        val telephonyManager =
                            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        val telephonyCallbackAdapter = TelephonyCallbackAdapter(l)
                        telephonyManager.registerTelephonyCallback(
                            context.mainExecutor,
                            telephonyCallbackAdapter
                        )
                        telephonyManager.unregisterTelephonyCallback(telephonyCallbackAdapter)
                    } catch (e: RuntimeException) {
                        TelephonyNetworkListener.updateNetworkType(5, l)
                    }
                } else {
                    TelephonyNetworkListener.updateNetworkType(type, l)
                }
            }
            else -> {
                // Null intents and null or unknown actions are only logged and change nothing
                // else.
                if (intent == null) {
                    val log = (target as p1_2).i
                    p1_2.k(log)
                    log.j.b("App receiver called with null intent")
                } else {
                    val action = intent.action
                    if (action == null) {
                        val log = (target as p1_2).i
                        p1_2.k(log)
                        log.j.b("App receiver called with null action")
                    } else if (action == "com.google.android.gms.measurement.BATCHES_AVAILABLE") {
                        val measurement = target as p1_2
                        // Batch and trigger actions are acted on only when measurement.g.F returns
                        // true for the matching i0_2 flag; otherwise they are dropped without a
                        // log line.
                        if (measurement.g.F(
                                null,
                                i0_2.R0
                            )
                        ) {
                            val log = measurement.i
                            p1_2.k(log)
                            log.o.b("[sgtm] App Receiver notified batches are available")
                            val worker = measurement.j
                            p1_2.k(worker)
                            // The batches task is built with this receiver, while the triggers
                            // task below is built with the measurement object; both are handed to
                            // worker.B.
                            worker.B(r3_2(this, 2))
                        }
                    } else if (action == "com.google.android.gms.measurement.TRIGGERS_AVAILABLE") {
                        val measurement = target as p1_2
                        // m9_2.b() is called before the flag check, so it runs even when the
                        // triggers action is then ignored.
                        m9_2.b()
                        if (measurement.g.F(
                                null,
                                i0_2.W0
                            )
                        ) {
                            val log = measurement.i
                            p1_2.k(log)
                            log.o.b("App receiver notified triggers are available")
                            val worker = measurement.j
                            p1_2.k(worker)
                            worker.B(r3_2(measurement, 1))
                        }
                    } else {
                        val log = (target as p1_2).i
                        p1_2.k(log)
                        log.j.b("App receiver called with unknown action")
                    }
                }
                return
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_KIND = 0
    }
}

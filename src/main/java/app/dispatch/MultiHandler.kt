/*
 * Routes each Message to one behaviour chosen once at construction by kind, with target as the
 * object that behaviour works on. The behaviours are dialog clicks and dismissals (0), draining a
 * LocalBroadcaster queue (1), messenger bookkeeping and forwarding for
 * MessengerUtils.ServerService (2), a Facebook platform reply (3), feeding a CodecQueue's codec
 * (4), and session update events run on a coroutine context (5 and any other kind). Each branch
 * casts target without checking, so a kind and target that don't match throw ClassCastException on
 * the first message.
 */
package app.dispatch

import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import codec.CodecQueue
import codec.InputBufferEntry
import com.blankj.utilcode.util.MessengerUtils
import com.facebook.login.k_2
import com.google.android.gms.ads.internal.client.a_2
import com.google.android.gms.internal.measurement.l5_2
import com.google.android.gms.measurement.internal.d2_2
import localbroadcast.LocalBroadcaster
import localbroadcast.ReceiverEntry
import messaging.MessengerRegistry
import records.RewardResult
import safety.CrashGuard
import sessions.SessionUpdateJob
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

/**
 * Handler whose message handling is selected by [kind]; [target] is the object it works on.
 */
class MultiHandler : Handler {
    /**
     * Fixed at construction and selects the branch in handleMessage; only the CoroutineContext and
     * DialogInterface constructors choose it themselves (5 and 0).
     */
    @JvmField
    val kind: Int

    /**
     * The object the selected branch casts and works on; for kind 0 it is a WeakReference to the
     * dialog, not the dialog itself.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) : super() {
        // Handler() binds to the calling thread's Looper, so this constructor must run on a thread
        // that has one.
        this.kind = kind
        this.target = target
    }

    constructor(target: Any?, looper: Looper, kind: Int) : super(looper) {
        this.kind = kind
        this.target = target
    }

    /**
     * Uses the main looper, so session updates are handled on the main thread whichever thread
     * builds the handler; the CoroutineContext kept in target is the one the update job is later
     * launched with.
     */
    constructor(backgroundDispatcher: CoroutineContext) : super(Looper.getMainLooper()) {
        kind = 5
        target = backgroundDispatcher
    }

    constructor(di: DialogInterface) : super() {
        kind = 0
        // The dialog is held weakly so queued messages don't keep it reachable; if it was
        // collected before a click message runs, the listener receives null as the dialog.
        target = WeakReference<DialogInterface>(di)
    }

    override fun handleMessage(msg: Message) {
        when (kind) {
            // The button constants are negative (-1, -2, -3), so what 1 for dismiss cannot collide
            // with a click; for a click obj is the listener, for a dismiss obj is the dialog to
            // close.
            0 -> when (msg.what) {
                DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL -> {
                    val listener = msg.obj as DialogInterface.OnClickListener
                    listener.onClick(
                        (target as WeakReference<*>).get() as DialogInterface?,
                        msg.what
                    )
                }
                // dismiss request
                1 -> (msg.obj as DialogInterface).dismiss()
            }
            1 -> {
                if (msg.what == 1) {
                    val b = target as LocalBroadcaster
                    // Repeats until the pending queue is found empty, so broadcasts queued while
                    // receivers run go out in this same message instead of waiting for another
                    // one.
                    while (true) {
                        val count: Int
                        var roArr: kotlin.Array<RewardResult>
                        // The queue is copied and cleared under the receivers lock, then delivered
                        // outside it, so other threads can register or queue broadcasts while
                        // onReceive runs; e.g. three queued records are copied, the list is
                        // emptied, and all three are delivered before the queue is checked again.
                        synchronized(b.receivers) {
                            count = b.pendingBroadcasts.size
                            if (count <= 0) return
                            roArr = b.pendingBroadcasts.toTypedArray()
                            b.pendingBroadcasts.clear()
                        }
                        for (i in 0 until count) {
                            val broadcastRecord = roArr[i]
                            val size: Int = (broadcastRecord.receivers as ArrayList<*>).size
                            for (j in 0 until size) {
                                val receiverRecord =
                                    (broadcastRecord.receivers as ArrayList<*>)[j] as ReceiverEntry
                                // Receivers flagged dead are skipped here, not removed.
                                if (!receiverRecord.dead) {
                                    receiverRecord.receiver.onReceive(
                                        b.appContext,
                                        broadcastRecord.intent as Intent
                                    )
                                }
                            }
                        }
                    }
                } else super.handleMessage(msg)
            }
            // What 0 puts msg.replyTo into ServerService.a under the key in arg1, and what 1
            // removes that key.
            2 -> when (msg.what) {
                0 -> {
                    (target as MessengerUtils.ServerService).a.put(
                        msg.arg1,
                        msg.replyTo
                    )
                    return
                }
                1 -> {
                    (target as MessengerUtils.ServerService).a.remove(
                        msg.arg1
                    )
                    return
                }
                // The message is passed to ServerService.a first; the MESSENGER_UTILS string in
                // its data then selects an entry of MessengerRegistry.subscribers, and without
                // that string handling ends after that call.
                2 -> {
                    (target as MessengerUtils.ServerService).a(msg)
                    val str = msg.data?.getString("MESSENGER_UTILS")
                    if (str != null) {
                        a_2.s(MessengerRegistry.subscribers.get(str))
                        return
                    } else {
                        return
                    }
                }
                else -> super.handleMessage(msg)
            }
            // Work runs only while CrashGuard does not report this handler as crashing, and any
            // Throwable goes to CrashGuard instead of escaping to the Looper.
            3 -> if (!CrashGuard.isCrashing(this)) {
                try {
                    if (!CrashGuard.isCrashing(this)) {
                        try {
                            val customTabLoginMethodHandler = target as k_2
                            // Messages whose what differs from the target's g value are ignored.
                            if (msg.what != customTabLoginMethodHandler.g) {
                                return
                            }
                            val bundle = msg.data
                            // An ERROR_TYPE entry in the reply data makes the result null;
                            // otherwise the whole bundle is passed on.
                            if (bundle.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                                customTabLoginMethodHandler.a(null)
                            } else {
                                customTabLoginMethodHandler.a(bundle)
                            }
                            // Unbinding comes after the result is delivered; the
                            // IllegalArgumentException that unbindService throws for a connection
                            // that is not bound is swallowed so an already released binding
                            // doesn't fail.
                            try {
                                customTabLoginMethodHandler.a.unbindService(
                                    customTabLoginMethodHandler
                                )
                            } catch (unused: IllegalArgumentException) {
                            }
                        } catch (th: Throwable) {
                            CrashGuard.handleThrowable(this, th)
                        }
                    }
                } catch (th: Throwable) {
                    CrashGuard.handleThrowable(this, th)
                }
            }
            4 -> {
                val codecQueue = target as CodecQueue
                // Only what 0 and 1 carry an InputBufferEntry in obj; other codes leave array
                // null, so nothing is returned to the pool below.
                val array = when (msg.what) {
                    0 -> msg.obj as InputBufferEntry
                    1 -> msg.obj as InputBufferEntry
                    else -> null
                }
                when (msg.what) {
                    // Codec errors are stored rather than thrown; compareAndSet(null, …) keeps
                    // only the first error, and later ones are dropped.
                    0 -> try {
                        codecQueue.codec.queueInputBuffer(
                            array!!.index,
                            array.offset,
                            array.size,
                            array.presentationTimeUs,
                            array.flags
                        )
                    } catch (e: RuntimeException) {
                        codecQueue.pendingError.compareAndSet(null, e)
                    }
                    1 -> try {
                        // Secure queueing is serialised on the class-wide cryptoLock, which every
                        // CodecQueue shares.
                        synchronized(CodecQueue.cryptoLock) {
                            codecQueue.codec.queueSecureInputBuffer(
                                array!!.index,
                                array.offset,
                                array.cryptoInfo,
                                array.presentationTimeUs,
                                array.flags
                            )
                        }
                    } catch (e2: RuntimeException) {
                        codecQueue.pendingError.compareAndSet(null, e2)
                    }
                    // What 2 carries no entry and only opens condition; any other code is recorded
                    // as an IllegalStateException whose message is the code, e.g. what 7 gives
                    // "7".
                    2 -> codecQueue.condition.open()
                    else -> codecQueue.pendingError.compareAndSet(
                        null,
                        IllegalStateException(msg.what.toString())
                    )
                }
                // The entry returns to the shared pool only after the codec call has read its
                // fields, and also when that call failed, so each entry taken for what 0 or 1 is
                // returned exactly once.
                if (array != null) {
                    synchronized(CodecQueue.pool) { CodecQueue.pool.add(array) }
                }
            }
            else -> {
                // Kind 5 and any kind not matched above land here; only what 3 is handled, and the
                // rest are logged and passed to Handler.
                if (msg.what == 3) {
                    // A missing data bundle or extra gives an empty string, which is still passed
                    // to SessionUpdateJob.
                    val string: String = msg.data?.getString("SessionUpdateExtra") ?: ""
                    Log.d(
                        "SessionLifecycleClient",
                        "Session update received."
                    )
                    // The job is launched with the CoroutineContext given to the constructor, so
                    // target must be one for this branch.
                    val coroutineScope = d2_2.a(target as CoroutineContext)
                    val sessionUpdateJob = SessionUpdateJob(string, null)
                    l5_2.p(
                        coroutineScope,
                        null,
                        null,
                        sessionUpdateJob,
                        3
                    )
                } else {
                    Log.w(
                        "SessionLifecycleClient",
                        "Received unexpected event from the SessionLifecycleService: $msg"
                    )
                    super.handleMessage(msg)
                }
            }
        }
    }
}

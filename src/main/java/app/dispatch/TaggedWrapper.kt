/*
 * Wraps one payload object in `value`, with an integer `kind` chosen by the constructor, and
 * exposes many unrelated callback and helper methods that each cast `value` to the one type they
 * expect. Each constructor fixes the payload type: directly, through `createForKind` for the
 * integer constructor, or through `createAudioAttributes`. After that, only the methods matching
 * that payload type can be called without a ClassCastException. The methods fall into groups: ID3
 * tag peeking, stream-to-file encoding, byte buffer rewinding, menu and window-inset callbacks,
 * ContentInfo accessors, preload cleanup, font request building, ad and tracking callbacks,
 * measurement session handling, and synchronized lookups on an event-state map. The only shared
 * state is the `value` payload, and the `@Synchronized` methods all lock this instance.
 */
package app.dispatch

import accessibility.NodeInfo
import accessibility.NodeProviderApi26
import accessibility.NodeProviderBase
import actionbar.ActionMenuHelper
import android.app.ActivityManager
import android.content.ClipData
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.widget.TextView

import arraypool.ByteArrayPool
import audio.AudioApi29
import audio.AudioApi32
import audio.AudioAttributesSpec
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.OnEventTrackingSucceededListener
import com.bumptech.glide.load.data.DataRewinder
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.google.android.gms.measurement.internal.f1_2
import com.google.android.gms.measurement.internal.k1_2
import com.google.android.gms.measurement.internal.p1_2
import com.google.android.gms.measurement.internal.q2_2
import com.google.android.gms.measurement.internal.u3_2
import com.google.android.gms.measurement.internal.v0_2
import com.google.android.gms.measurement.internal.x0_2
import config.CompatOptions
import console.DebugConsole
import fensatix.FensaTix
import emojifont.FontProviderHelper
import emojitext.EmojiTextViewHelperImpl
import encoding.DataEncoder
import encoding.EncodeOptions
import extractor.PeekableInput
import fontrequest.FontRequestInfo
import fonts.FontInfo
import framefilter.FramePredicate
import graphics.InsetValues
import graphics.StyleExtractor
import handler.HandlerApi28
import id3.Id3TagDecoder
import insets.RelativePaddingInsetsListener
import menu.MenuModel
import menu.MenuPresenterCallback
import menu.SubMenuModel
import metadata.MediaMetadata
import modelloader.ByteArrayConverter
import modelloader.Loader
import modelloader.LoaderFactory
import modelloader.LoaderRegistry
import modelloader.ResourceIdLoader
import pangle.PangleInterstitialAd
import platform.Api28Impl
import platform.BaseImpl
import preload.PreloadTask
import preload.Preloader
import preload.ProxyConfig
import preload.TaskListener
import tracking.AdjustTracker
import util.DeviceInfo
import util.ParsableBytes
import viewcompat.ContentInfoSource
import viewcompat.InsetsApplyListener
import viewcompat.InsetsBuilderImpl
import viewcompat.ViewCompatHelper
import viewcompat.WindowInsetsWrapper
import windowinsets.InsetsBuilder

import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

open class TaggedWrapper :
    InsetsApplyListener, MenuPresenterCallback, StyleExtractor, ContentInfoSource,
    OnEventTrackingSucceededListener, ByteArrayConverter, LoaderFactory, DataEncoder,
    DataRewinder<ByteBuffer>, TaskListener, PAGInterstitialAdInteractionListener, RelativePaddingInsetsListener {

    /**
     * Set once by each constructor; within this class it is read back only by `toString`, which
     * special-cases kind 5.
     */
    var kind: Int
    /**
     * Payload whose runtime type is fixed at construction; callers must only invoke methods whose
     * cast matches it.
     */
    val value: Any?

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * Access-ordered map (third argument true), so iteration runs from least to most recently used
     * entry; this is the map `putEntry` writes to.
     */
    constructor() : this(LinkedHashMap<Any, Any>(0, 0.75f, true), 3)

    /**
     * The `marker` argument is ignored; the payload is a fresh AtomicBoolean starting at false.
     */
    constructor(marker: Any?) : this(AtomicBoolean(false), 7)

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * `this` is handed to `createForKind` before `value` is assigned, so for kind 6 the node
     * provider holds a reference to an instance whose `value` is not yet set.
     */
    constructor(kind: Int) {
        this.kind = kind
        value = createForKind(kind, this)
    }

    /**
     * The `tag` argument is ignored and construction delegates to the single-argument audio
     * constructor.
     */
    constructor(attributes: AudioAttributesSpec, tag: Int) : this(attributes)

    constructor(attributes: AudioAttributesSpec) {
        kind = 25
        value = createAudioAttributes(attributes)
    }

    constructor(view: TextView?) {
        kind = 9
        // Rejects null with an explicit message before any helper is built.
        if (view == null) {
            throw NullPointerException("textView cannot be null")
        }
        value = EmojiTextViewHelperImpl(view)
    }

    /**
     * `options` is not read; only the SDK level decides which implementation is stored.
     */
    constructor(options: CompatOptions) {
        kind = 8
        value = if (Build.VERSION.SDK_INT >= 28) Api28Impl() else BaseImpl()
    }

    constructor(info: ContentInfo) {
        kind = 5
        value = info
    }

    @Throws(EOFException::class, InterruptedIOException::class)
    fun peekId3Data(input: PeekableInput, framePredicate: FramePredicate?): MediaMetadata? {
        val scratch = value as ParsableBytes
        var metadata: MediaMetadata? = null
        var peekedBytes = 0
        while (true) {
            try {
                // End of input while peeking a 10-byte header ends the scan, keeping whatever tags
                // were already counted.
                input.peekFully(scratch.data, 0, 10)
            } catch (error: EOFException) {
                break
            }
            scratch.setPosition(0)
            // "ID3" tag header
            if (scratch.readUnsignedInt24() != 4801587) {
                break
            }
            // Skips the two version bytes and the flags byte that follow the three magic bytes in
            // an ID3v2 header.
            scratch.skipBytes(3)
            // Synchsafe sizes carry 7 bits per byte, so bytes 00 00 02 01 give 2*128+1 = 257.
            val framesLength = scratch.readSynchSafeInt()
            // The header is not included in the frames size, so 257 frame bytes give a 267-byte
            // tag.
            val tagLength = framesLength + 10
            if (metadata == null) {
                val tagData = ByteArray(tagLength)
                // Puts the already-peeked header at the front so the decoder receives one
                // contiguous tag; the next peek then fills from offset 10.
                System.arraycopy(scratch.data, 0, tagData, 0, 10)
                input.peekFully(tagData, 10, framesLength)
                metadata = Id3TagDecoder(framePredicate).decode(tagLength, tagData)
            } else {
                // Later tags are only skipped, so the returned metadata reflects the first tag
                // alone.
                input.advancePeekPosition(framesLength)
            }
            peekedBytes += tagLength
        }
        // The loop peeked past every tag; reset and re-advance by the summed length, e.g. two tags
        // of 267 and 110 bytes leave the peek position 377 bytes ahead.
        input.resetPeekPosition()
        input.advancePeekPosition(peekedBytes)
        return metadata
    }

    /**
     * Each success appends the event text plus a blank line to the tracker's log, then pushes the
     * whole accumulated log to the debug console, so the shown text grows with every event.
     */
    override fun onEventTrackingSucceeded(eventSuccess: AdjustEventSuccess) {
        Log.d("AzAdjust", "Event success callback called!")
        Log.d("AzAdjust", "Event success data: $eventSuccess")

        (value as AdjustTracker).eventLog.append(eventSuccess.toString()).append("\n\n")
        DebugConsole.instance.update(value.eventLog.toString())
    }

    /**
     * Default answer is false; subclasses override it to handle events.
     */
    open fun onBundleEvent(type: Int, eventType: Int, extras: Bundle?): Boolean = false

    /**
     * Copies the input stream into the file through a 64 KiB buffer borrowed from the pool.
     * Returns true only when the copy and the close both complete without an IOException. The
     * source stream is left open for the caller.
     */
    override fun encode(src: Any, file: File, options: EncodeOptions): Boolean {
        val input = src as InputStream
        val requestReader = this.value as ByteArrayPool
        val outError = requestReader.get(65536, ByteArray::class.java) as ByteArray
        var outputStream1: OutputStream? = null
        var success = false

        try {
            val outputStream2: OutputStream = FileOutputStream(file)
            outputStream1 = outputStream2
            while (true) {
                val read: Int = input.read(outError)
                if (-1 == read) {
                    break
                }

                outputStream2.write(outError, 0, read)
            }

            // Closing inside the try makes a failing close count as a failed encode; the second
            // close in `finally` then has any exception swallowed.
            outputStream2.close()
            success = true
        } catch (error: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", error)
            }
        } finally {
            if (outputStream1 != null) {
                try {
                    outputStream1.close()
                } catch (error: IOException) {
                }
            }

            // The buffer goes back to the pool on success and on failure alike, so every `get` is
            // paired with a `put`.
            requestReader.put(outError)
        }

        return success
    }

    /**
     * Resets only the position, not the limit, so the same buffer can be read again from its
     * start.
     */
    override fun rewindAndGet(): ByteBuffer {
        val data = value as ByteBuffer
        (data as Buffer).position(0)
        return data
    }

    override fun getDataClass(): Class<*> = ByteBuffer::class.java

    /**
     * When `B` on the `h` component returns true for the current wall-clock time, calls `a(true)`
     * on its `n` field and reads this process's importance. A session starts only if the process
     * is in the foreground.
     */
    fun checkAppForeground() {
        val appMeasurementDataSource = value as u3_2
        appMeasurementDataSource.o()
        val internalComponent = appMeasurementDataSource.b as p1_2
        val realtime: f1_2 = internalComponent.h
        // Each component read from `p1_2` is passed to one of its static `i`, `j` or `k` calls
        // before use, a pattern repeated in every measurement method here.
        p1_2.i(realtime)
        if (realtime.B(System.currentTimeMillis())) {
            val realtime2: f1_2 = internalComponent.h
            p1_2.i(realtime2)
            realtime2.n.a(true)
            val memState = ActivityManager.RunningAppProcessInfo()
            // Fills the supplied object with the calling process's own state.
            ActivityManager.getMyMemoryState(memState)
            // 100: foreground importance
            if (memState.importance == 100) {
                val monitor: x0_2 = internalComponent.i
                p1_2.k(monitor)
                monitor.o.b("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * Closing a submenu first closes its root menu, then the close is forwarded to the helper's
     * callback if one is set.
     */
    override fun onCloseMenu(data: MenuModel?, args: Boolean) {
        if (data is SubMenuModel) {
            data.rootMenu().close(false)
        }

        (value as ActionMenuHelper).callback?.onCloseMenu(data, args)
    }

    /**
     * Returns false for the helper's own top-level menu; any other source must be a SubMenuModel.
     * Its item id is recorded in `openSubMenuId` even when no callback is set.
     */
    override fun onOpenSubMenu(source: MenuModel?): Boolean {
        val presenter = value as ActionMenuHelper
        if (source === presenter.menu) return false
        val ref = source as SubMenuModel
        val data = ref.item.id
        presenter.openSubMenuId = data
        val callback = presenter.callback ?: return false
        return callback.onOpenSubMenu(source)
    }

    /**
     * A wrapped ByteBuffer has nothing to release.
     */
    override fun cleanup() {
    }

    /**
     * Builds a loader over the wrapped Resources, backed by whatever Uri-to-AssetFileDescriptor
     * loader the registry supplies.
     */
    override fun build(data: LoaderRegistry): Loader =
        ResourceIdLoader(value as Resources, data.build(Uri::class.java, AssetFileDescriptor::class.java))

    /**
     * `time` is in the same units as `startSession` expects; the `unit` flag is not read. When
     * `B(time)` returns true, the code calls `a(true)` on `n` and `A()` on the `o()` component
     * first. It then always records `time` through `r.b`, and only afterwards checks `n.b()` to
     * decide on `startSession(time)`.
     */
    fun onActivityTick(time: Long, unit: Boolean) {
        val appMeasurementDataSource = value as u3_2
        appMeasurementDataSource.o()
        appMeasurementDataSource.v()
        val internalComponent = appMeasurementDataSource.b as p1_2
        val config: f1_2 = internalComponent.h
        p1_2.i(config)
        val expired = config.B(time)
        val config2: f1_2 = internalComponent.h
        if (expired) {
            p1_2.i(config2)
            config2.n.a(true)
            val component = appMeasurementDataSource.b as p1_2
            component.o().A()
        }
        p1_2.i(config2)
        // Recording happens before the `n.b()` check, so the check always sees the state left by
        // the branch above.
        config2.r.b(time)
        if (config2.n.b()) {
            startSession(time)
        }
    }

    /**
     * These ContentInfo accessors are valid only for kind 5 instances.
     */
    override fun getWrapped(): ContentInfo = value as ContentInfo

    override fun getClip(): ClipData? = (value as ContentInfo).clip

    /**
     * Reads from the argument, not from `value`, so this and `getWeight` work for any kind.
     */
    override fun isItalic(obj: Any): Boolean = (obj as FontInfo).italic

    override fun getWeight(data: Any): Int = (data as FontInfo).weight

    override fun getFlags(): Int = (value as ContentInfo).flags

    /**
     * Collects the uploader's `a` entries unless FensaTix reports the object as crashing; a
     * Throwable while reading is handed to `handleThrowable`. Each event is added to the state for
     * its key, and keys whose state comes back null are skipped. The nested call to
     * `getSessionEventsState` re-enters the monitor this method already holds.
     */
    @Synchronized
    fun addPersistedEvents(clientUploader: com.facebook.appevents.v_2) {
        val isCrashing = FensaTix.isObjectCrashing(clientUploader)
        var entries: Set<Map.Entry<*, *>>? = null
        if (!isCrashing) {
            try {
                entries = clientUploader.a.entries
            } catch (error: Throwable) {
                FensaTix.handleThrowable(clientUploader, error)
            }
        }

        for (entry in entries!!) {
            val state = getSessionEventsState(entry.key as com.facebook.appevents.c_2)
            if (state != null) {
                for (event in entry.value as List<com.facebook.appevents.f_2>) {
                    state.a(event)
                }
            }
        }
    }

    /**
     * `ByteBuffer.wrap` shares the array rather than copying it, so later writes to `bytes` show
     * through the buffer.
     */
    override fun convert(bytes: ByteArray): Any = ByteBuffer.wrap(bytes)

    /**
     * `event - 1` selects a channel on the `x0_2` monitor, and the size of `args` selects which
     * logging call receives the message. Event 1 goes to `n` and event 4 to `o`. Events 2 and 5
     * choose by flags, with `service` checked before `external`: event 2 picks `h`, `g` or `i`,
     * and event 5 picks `k`, `j` or `l`. Every other value, including 3, goes to `m`. For example,
     * event 5 with service false and external true uses `j`.
     */
    fun logEvent(event: Int, message: String?, args: List<*>, service: Boolean, external: Boolean) {
        val eventType = event - 1
        val internalComponent2 = value as k1_2
        val value2: v0_2
        if (eventType != 0) {
            if (eventType != 1) {
                if (eventType != 3) {
                    if (eventType != 4) {
                        val monitor: x0_2 = (internalComponent2.b as p1_2).i
                        p1_2.k(monitor)
                        value2 = monitor.m
                    } else {
                        if (service) {
                            val monitor: x0_2 = (internalComponent2.b as p1_2).i
                            p1_2.k(monitor)
                            value2 = monitor.k
                        } else {
                            if (!external) {
                                val monitor: x0_2 = (internalComponent2.b as p1_2).i
                                p1_2.k(monitor)
                                value2 = monitor.l
                            } else {
                                val monitor: x0_2 = (internalComponent2.b as p1_2).i
                                p1_2.k(monitor)
                                value2 = monitor.j
                            }
                        }
                    }
                } else {
                    val monitor: x0_2 = (internalComponent2.b as p1_2).i
                    p1_2.k(monitor)
                    value2 = monitor.o
                }
            } else {
                if (service) {
                    val monitor: x0_2 = (internalComponent2.b as p1_2).i
                    p1_2.k(monitor)
                    value2 = monitor.h
                } else {
                    if (!external) {
                        val monitor: x0_2 = (internalComponent2.b as p1_2).i
                        p1_2.k(monitor)
                        value2 = monitor.i
                    } else {
                        val monitor: x0_2 = (internalComponent2.b as p1_2).i
                        p1_2.k(monitor)
                        value2 = monitor.g
                    }
                }
            }
        } else {
            val monitor: x0_2 = (internalComponent2.b as p1_2).i
            p1_2.k(monitor)
            value2 = monitor.n
        }
        // One argument calls `c(arg, message)`, two call `d(a0, a1, message)` and three call
        // `e(message, a0, a1, a2)`. Zero or more than three arguments call `b(message)` and drop
        // the arguments.
        val valuexx = args.size
        if (valuexx != 1) {
            if (valuexx != 2) {
                if (valuexx != 3) {
                    value2.b(message)
                } else {
                    value2.e(message, args[0], args[1], args[2])
                }
            } else {
                value2.d(args[0], args[1], message)
            }
        } else {
            value2.c(args[0], message)
        }
    }

    /**
     * Does nothing unless `f()` on the component returns true. `unit` is taken as milliseconds and
     * divided down to whole seconds for the session id, e.g. 5_000_999 gives 5000. The time is
     * recorded before the `_sid` property is set and the `_s` event is logged with the same id.
     */
    fun startSession(unit: Long) {
        val appMeasurementDataSource = value as u3_2
        appMeasurementDataSource.o()
        if ((appMeasurementDataSource.b as p1_2).f()) {
            val internalComponent = appMeasurementDataSource.b as p1_2
            val config: f1_2 = internalComponent.h
            p1_2.i(config)
            config.r.b(unit)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val monitor: x0_2 = internalComponent.i
            p1_2.k(monitor)
            monitor.o.c(elapsedRealtime, "Session started, time")
            val sessionId = unit / 1000L
            val component = appMeasurementDataSource.b as p1_2
            val properties: q2_2 = component.p
            p1_2.j(properties)
            properties.N(unit, sessionId, "auto", "_sid")
            val config2: f1_2 = internalComponent.h
            p1_2.i(config2)
            config2.s.b(sessionId)
            // `n` is set with false here, in contrast to the `a(true)` calls made in
            // `checkAppForeground` and `onActivityTick`.
            config2.n.a(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            val events: q2_2 = component.p
            p1_2.j(events)
            events.D(unit, bundle, "auto", "_s")
            val referrer = config2.x.l()
            // TextUtils.isEmpty treats null and "" alike, so the extra event is logged only for a
            // non-empty value.
            if (!TextUtils.isEmpty(referrer)) {
                val bundle1 = Bundle()
                bundle1.putString("_ffr", referrer)
                p1_2.j(events)
                events.D(unit, bundle1, "auto", "_ssr")
            }
        }
    }

    /**
     * Plain lookup that returns null for an unknown pair; unlike `getSessionEventsState`, it never
     * creates or stores a state.
     */
    @Synchronized
    fun getState(accessTokenAppIdPair: com.facebook.appevents.c_2): com.facebook.appevents.w_2? {
        return (value as HashMap<com.facebook.appevents.c_2, com.facebook.appevents.w_2>)[accessTokenAppIdPair]
    }

    /**
     * Default provides no node; subclasses override it.
     */
    open fun createAccessibilityNodeInfo(i: Int): NodeInfo? = null

    /**
     * Only kind 5 gets a formatted description; every other kind falls back to the default
     * identity string.
     */
    override fun toString(): String {
        return when (kind) {
            5 -> "ContentInfoCompat{${value as ContentInfo}}"
            else -> super.toString()
        }
    }

    /**
     * Forwards the click only when the adapter's callback is set; the field is re-read and
     * null-checked again before use.
     */
    override fun onAdClicked() {
        if ((value as PangleInterstitialAd).interstitialAdCallback != null) {
            val rewardedInterstitialAd = (value as PangleInterstitialAd).interstitialAdCallback
            if (rewardedInterstitialAd != null) {
                rewardedInterstitialAd.reportAdClicked()
            }
        }
    }

    /**
     * Reports the ad as opened before recording the impression, re-reading the callback for each
     * step.
     */
    override fun onAdShowed() {
        if ((value as PangleInterstitialAd).interstitialAdCallback != null) {
            val callback = (value as PangleInterstitialAd).interstitialAdCallback
            if (callback != null) {
                callback.onAdOpened()
            }
            val rewardedInterstitialAd = (value as PangleInterstitialAd).interstitialAdCallback
            if (rewardedInterstitialAd != null) {
                rewardedInterstitialAd.reportAdImpression()
            }
        }
    }

    /**
     * Forwards the close only while a callback is set.
     */
    override fun onAdDismissed() {
        if ((value as PangleInterstitialAd).interstitialAdCallback != null) {
            (value as PangleInterstitialAd).interstitialAdCallback.onAdClosed()
        }
    }

    /**
     * Adds system insets onto `relative`, which is changed in place, then applies it as padding.
     * In RTL the system right inset goes to the start side `a` and the system left inset to the
     * end side `c`. For example, LTR with left 10, right 0, bottom 48 and start padding 16 gives
     * `a` = 26 and adds 48 to `d`. Top padding `b` is left unchanged, and the insets are returned
     * as received.
     */
    override fun onApplyWindowInsets(
        view2: View,
        insets: WindowInsetsWrapper,
        relative: androidx.recyclerview.widget.a1_2
    ): WindowInsetsWrapper {
        relative.d += insets.systemBottom()

        val isLayoutRtl =
            view2.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val extraLeft: Int
        val extraRight = insets.systemLeft()
        val extraLeftx = insets.systemRight()
        extraLeft = if (isLayoutRtl) extraLeftx else extraRight

        relative.a += extraLeft
        relative.c += if (isLayoutRtl) extraRight else extraLeftx

        view2.setPaddingRelative(relative.a, relative.b, relative.c, relative.d)
        return insets
    }

    /**
     * Asks the delegate for an adjusted top inset. When it differs from the system top, the insets
     * are rebuilt with only the top replaced and left, right and bottom kept. For example, top 63
     * adjusted to 0 yields insets with top 0. The result then goes through the default ViewCompat
     * handling.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val changed = insets.systemTop()
        val modified = (value as CompatDelegate).updateStatusGuard(insets, null)
        var result = insets
        if (changed != modified) {
            val left = insets.systemLeft()
            val right = insets.systemRight()
            val bottom = insets.systemBottom()
            val builder = InsetsBuilder(insets)
            val newInsets = InsetValues.of(left, modified, right, bottom)
            (builder.impl as InsetsBuilderImpl).setSystemWindowInsets(newInsets)
            result = builder.build()
        }
        return ViewCompatHelper.onApplyWindowInsets(view, result)
    }

    /**
     * Returns the map's live key view; changes to the map show through it, and reading it after
     * this call returns happens outside this lock.
     */
    @Synchronized
    fun keySet(): Set<*> {
        val result: Set<*> = (value as HashMap<*, *>).keys
        return result
    }

    override fun getSource(): Int = (value as ContentInfo).source

    /**
     * Removes the finished task's key from its type's map while holding that map collection's
     * lock; if no map exists for the type, nothing is removed.
     */
    override fun afterExecute(task: PreloadTask) {
        val type = task.type
        synchronized((value as Preloader).tasksByType) {
            val map = (value as Preloader).tasksByType.get(type) as MutableMap<Any?, Any?>?
            map?.remove(task.key)
        }
        if (ProxyConfig.debug) {
            Log.d("TAG_PROXY_Preloader", "afterExecute, key: " + task.key)
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun createFontRequest(info: ProviderInfo, name: PackageManager): FontRequestInfo {
        val authority = info.authority
        val packageName = info.packageName

        val mList: MutableList<ByteArray> = ArrayList<ByteArray>()
        val signatureArray = (value as FontProviderHelper).getSignatures(name, packageName)
        for (signature in signatureArray) {
            mList.add(signature.toByteArray())
        }

        val list = Collections.singletonList<List<ByteArray>>(mList)

        return FontRequestInfo(authority, list, packageName, "emojicompat-emoji-font")
    }

    /**
     * Returns the previous value or null; in this access-ordered map, putting an existing key also
     * moves it to the most-recently-used end.
     */
    fun putEntry(key: Any, value: Any): Any? {
        return (this.value as LinkedHashMap<Any, Any>).put(key, value)
    }

    /**
     * Default finds no focused node; subclasses override it.
     */
    open fun findFocus(i: Int): NodeInfo? = null

    @Synchronized
    fun getEventCount(): Int {
        val result = (value as HashMap<*, *>).values as Collection<com.facebook.appevents.w_2>
        var count = 0
        for (item in result) {
            val size = synchronized(item) {
                var stateSize = 0
                if (!FensaTix.isObjectCrashing(item)) {
                    try {
                        stateSize = item.c.size
                    } catch (error: Throwable) {
                        FensaTix.handleThrowable(item, error)
                    }
                }
                stateSize
            }
            count += size
        }
        return count
    }

    @Synchronized
    fun getSessionEventsState(crs: com.facebook.appevents.c_2): com.facebook.appevents.w_2? {
        var noticeReader = (value as HashMap<com.facebook.appevents.c_2, com.facebook.appevents.w_2>)[crs]
        if (noticeReader == null) {
            val fbCtx: Context = com.facebook.v_2.a()
            val signature = com.facebook.m0_2.f(fbCtx)
            if (signature != null) {
                noticeReader = com.facebook.appevents.w_2(signature, com.facebook.m0_2.e(fbCtx))
            }
        }

        if (noticeReader == null) {
            return null
        } else {
            (value as HashMap<com.facebook.appevents.c_2, com.facebook.appevents.w_2>)[crs] = noticeReader
            return noticeReader
        }
    }

    companion object {
        /**
         * Chooses the payload for the integer constructor: 12 gives an async main-looper Handler,
         * 6 a node provider chosen by SDK level, 21 an ArrayList, 23 the HashMap the event-state
         * methods use, and 26 the 10-byte scratch buffer for `peekId3Data`. Kind 16 and all
         * unlisted kinds get an ArrayDeque.
         */
        private fun createForKind(kind: Int, owner: TaggedWrapper): Any {
            return when (kind) {
                12 -> {
                    val mainLooper = Looper.getMainLooper()
                    if (Build.VERSION.SDK_INT >= 28) {
                        // Async handlers post messages that are not held back by synchronization
                        // barriers.
                        HandlerApi28.createAsync(mainLooper)
                    } else {
                        try {
                            // Below API 28 the async constructor is reached by reflection, passing
                            // true for the async flag.
                            val ctor = Handler::class.java.getDeclaredConstructor(
                                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                            )
                            ctor.newInstance(mainLooper, null, java.lang.Boolean.TRUE) as Handler
                        } catch (e: IllegalAccessException) {
                            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                            // A reflection failure falls back to an ordinary handler rather than
                            // failing construction.
                            Handler(mainLooper)
                        } catch (e: InstantiationException) {
                            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                            Handler(mainLooper)
                        } catch (e: NoSuchMethodException) {
                            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                            Handler(mainLooper)
                        } catch (e: InvocationTargetException) {
                            // Exceptions thrown by the constructor itself are unwrapped and
                            // rethrown: RuntimeExceptions and Errors as they are, anything else
                            // wrapped in a RuntimeException.
                            val cause = e.cause
                            if (cause is RuntimeException) throw cause
                            if (cause is Error) throw cause
                            throw RuntimeException(cause)
                        }
                    }
                }

                16 -> {
                    ArrayDeque<Any>()
                }

                6 -> {
                    if (Build.VERSION.SDK_INT >= 26) {
                        NodeProviderApi26(owner)
                    } else {
                        NodeProviderBase(owner)
                    }
                }

                21 -> ArrayList<Any>()

                23 -> HashMap<Any, Any>()

                26 -> ParsableBytes(10)

                else -> {
                    ArrayDeque<Any>()
                }
            }
        }

        /**
         * Always sets content type, flags and usage. The capture policy is applied only from SDK
         * 29 and the spatialization behavior only from SDK 32, gated on `DeviceInfo.SDK_INT`.
         */
        private fun createAudioAttributes(bundle: AudioAttributesSpec): AudioAttributes {
            val builder = AudioAttributes.Builder()
                .setContentType(bundle.contentType)
                .setFlags(bundle.flags)
                .setUsage(bundle.usage)
            val sdkInt = DeviceInfo.SDK_INT
            if (sdkInt >= 29) {
                AudioApi29.setAllowedCapturePolicy(builder, bundle.allowedCapturePolicy)
            }
            if (sdkInt >= 32) {
                AudioApi32.setSpatializationBehavior(builder, bundle.spatializationBehavior)
            }
            return builder.build()
        }
    }
}

/*
 * Implements many unrelated callback, factory and reader interfaces in one class, choosing its
 * behaviour from the integer kind and the object held in target. Each constructor sets a kind code
 * and stores or builds the target, sometimes picking an implementation by SDK level. Each method
 * then casts target to the one type it expects, so a method works only on an instance built with a
 * matching target, and a mismatched pairing fails with ClassCastException. The byte-reading
 * methods share an InputStream target, the buffer helpers a ByteBuffer target, and currentState
 * and updateState a shared atomic value holder.
 */
package app.core

import android.app.Application
import android.content.ClipData
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.s0_2
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase

import accessibility.AccessibilityCommand

import ads.AppOpenAdapter

import animation.AnimatableProperty

import appstate.ApplicationWrapper

import binder.BaseProxy
import binder.ParcelCodec

import boundary.BoundaryReflection

import cache.LookupCache

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.facebook.ads.AudienceNetworkActivity
import com.facebook.ads.internal.api.AudienceNetworkActivityApi
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.tasks.TaskCompletionSource

import delegate.ActivityDelegate
import delegate.PanelState

import download.DownloadSession
import download.DownloadTask
import download.ProgressListener

import engine.JobListener
import engine.LoadJob
import engine.ResourceReleaseListener

import errors.NoBranchException

import executor.TaskExecutor

import factory.ObjectFactory

import flow.MutableValue
import flow.ValueImpl
import flow.Values

import fonts.FontFileInfo

import header.ByteReader
import header.EndOfStreamException

import holder.ValueHolder

import java.io.FileDescriptor
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList

import keyframe.KeyframeEntry

import keyframes.KeyframeAnimation
import keyframes.ListKeyframeAnimation
import keyframes.SimpleKeyframeAnimation

import loader.AssetFetcherFactory
import loader.AssetLoader
import loader.DataLoader
import loader.LoaderFactory
import loader.LoaderRegistry

import measure.Model
import measure.ModelSource
import measure.ModelSupplier
import measure.SettingsDefaults

import menu.MenuModel
import menu.MenuModelCallback
import menu.PresenterCallback

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface

import pager.PagerAccessibility

import pool.ObjectPool

import prefs.PreferenceEntry

import remote.RemoteDataLoader

import state.LoadState
import state.PendingState
import state.ProgressState
import state.States
import state.TerminalState

import telemetry.TelemetryClient
import telemetry.TelemetryService

import typeface.FontStyleResolver

import viewcompat.ContentBuilderApi31
import viewcompat.ContentBuilderCompat
import viewcompat.InsetsBuilderApi29
import viewcompat.InsetsBuilderApi30
import viewcompat.InsetsBuilderBase
import viewcompat.InsetsBuilderImpl
import viewcompat.WindowInsetsWrapper

import webkit.ProviderFactory

// Shared implementation whose behaviour depends on [kind] and the wrapped [target].
class ProxyHandler :
    PresenterCallback,
    MenuModelCallback,
    FontStyleResolver,
    AccessibilityCommand,
    ProviderFactory,
    OnAttributionChangedListener,
    ObjectFactory,
    AnimatableProperty,
    LoaderFactory,
    AssetFetcherFactory,
    ByteReader,
    ProgressListener,
    AudienceNetworkActivityApi,
    PAGAppOpenAdInteractionListener,
    com.google.android.gms.common.api.internal.k_2,
    ModelSupplier {
    /**
     * Kind code set once per instance; within this class only createDataFetcher reads it,
     * returning an AssetLoader for 18 and a RemoteDataLoader for every other value.
     */
    @JvmField
    val kind: Int

    /**
     * Stays null after the no-argument constructor and after the int constructor with kind 24;
     * every method that casts it as non-null then throws.
     */
    @JvmField
    var target: Any? = null

    /**
     * Kind 28 with no target.
     */
    constructor() {
        kind = 28
    }

    /**
     * Takes any kind code and target as given, with no further setup.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 29 is not 18, so createDataFetcher hands this cache to a RemoteDataLoader.
     */
    constructor(target: LookupCache) {
        kind = 29
        this.target = target
    }

    constructor(application: Application) {
        kind = 25
        target = ApplicationWrapper(application)
    }

    /**
     * order() is set on the passed buffer object itself, so any other code that reads the same
     * buffer also reads big-endian afterwards.
     */
    constructor(target: ByteBuffer) {
        kind = 10
        this.target = target
        target.order(ByteOrder.BIG_ENDIAN)
    }

    constructor(data: ClipData, flags: Int) {
        kind = 6
        // API 31 and above gets ContentBuilderApi31 and older versions ContentBuilderCompat, both
        // built from the same clip and flags.
        if (Build.VERSION.SDK_INT >= 31) {
            target = ContentBuilderApi31(data, flags)
        } else {
            target = ContentBuilderCompat(data, flags)
        }
    }

    /**
     * Kind 8 starts a value holder at States.INITIAL for currentState and updateState, kind 19
     * stores LookupCache(0), kind 24 leaves target null, and every other kind gets an empty insets
     * builder chosen by SDK level: 30 and up, 29, or older.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind != 8) {
            if (kind != 19) {
                if (kind != 24) {
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 30) {
                        target = InsetsBuilderApi30()
                    } else if (sdk >= 29) {
                        target = InsetsBuilderApi29()
                    } else {
                        target = InsetsBuilderBase()
                    }
                    return
                }
                return
            }
            target = LookupCache(0)
            return
        }
        target = Values.of(States.INITIAL)
    }

    /**
     * Same three-way SDK split as the int constructor, but each builder starts from the given
     * insets.
     */
    constructor(insets: WindowInsetsWrapper) {
        kind = 7
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 30) {
            target = InsetsBuilderApi30(insets)
        } else if (sdk >= 29) {
            target = InsetsBuilderApi29(insets)
        } else {
            target = InsetsBuilderBase(insets)
        }
    }

    /**
     * Computes the index one before the pager's current item and passes it with true to c only
     * when r is set; true is returned either way. With current item 3 the call is c(2, true).
     */
    override fun perform(view: View): Boolean {
        val pager = view as ViewPager2
        val accessibility = target as PagerAccessibility
        val item = pager.currentItem - 1
        val viewPager = accessibility.viewPager
        if (viewPager.r) {
            viewPager.c(item, true)
        }
        return true
    }

    /**
     * A submenu is resolved to its root before the search, so its panel is found by the root menu,
     * gets callOnPanelClosed with the root, and is closed with true whatever allMenusAreClosing
     * says; a root menu's panel is closed with the caller's flag. Nothing happens when no panel
     * holds the menu.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        var closedMenu = menu
        val rootMenu = closedMenu.rootMenu()
        var index = 0
        val isSubMenu = rootMenu !== closedMenu
        val delegate = target as ActivityDelegate
        if (isSubMenu) {
            closedMenu = rootMenu
        }
        val panels = delegate.panels
        // A null panel list counts as size 0, so the loop ends at once and panels!! is never
        // reached.
        val count = panels?.size ?: 0
        var panel: PanelState? = null
        // Linear search for the first non-null panel whose menu is the same instance; null slots
        // are skipped.
        while (true) {
            if (index >= count) {
                panel = null
                break
            }
            panel = panels!![index]
            if (panel != null && panel.menu === closedMenu) {
                break
            }
            index++
        }
        if (panel != null) {
            if (isSubMenu) {
                (target as ActivityDelegate).callOnPanelClosed(panel.featureId, panel, rootMenu)
                (target as ActivityDelegate).closePanel(panel, true)
            } else {
                (target as ActivityDelegate).closePanel(panel, allMenusAreClosing)
            }
        }
    }

    @Throws(IOException::class)
    override fun getUInt16(): Int {
        // Reads two bytes big-endian: 0x01 then 0x02 give 0x0102 = 258. The left getUInt8 runs
        // first because Kotlin evaluates operands left to right, and end of stream on either byte
        // throws EndOfStreamException.
        return (getUInt8().toInt() shl 8) or getUInt8().toInt()
    }

    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface {
        // The provider's raw result is converted to the boundary interface through
        // BoundaryReflection rather than by a direct cast; getStatics does the same for the
        // statics object.
        return BoundaryReflection.castTo(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(webView)
        ) as WebViewProviderBoundaryInterface
    }

    /**
     * The cast only checks that target is a Toolbar; returning false leaves the item unhandled
     * here.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        target as Toolbar
        return false
    }

    /**
     * This and the other AudienceNetworkActivity callbacks below forward their arguments unchanged
     * to one of that activity's static access$ helpers.
     */
    override fun dump(prefix: String?, fd: FileDescriptor?, writer: PrintWriter?, args: Array<String>?) {
        AudienceNetworkActivity.`access$1201`(target as AudienceNetworkActivity, prefix, fd, writer, args)
    }

    override fun getWebViewFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    /**
     * Builds a LoadJob from the holder's seven slots in order: four executors, the job listener,
     * the release listener and the pool; a slot holding the wrong type fails its cast.
     */
    override fun create(): Any {
        val holder = target as ValueHolder
        return LoadJob(
            holder.first as TaskExecutor,
            holder.second as TaskExecutor,
            holder.third as TaskExecutor,
            holder.fourth as TaskExecutor,
            holder.fifth as JobListener,
            holder.sixth as ResourceReleaseListener,
            holder.seventh as ObjectPool
        )
    }

    override fun finish(reason: Int) {
        AudienceNetworkActivity.`access$601`(target as AudienceNetworkActivity)
    }

    /**
     * Only a root menu reaches the window callback's onMenuOpened, and only when the delegate has
     * an action bar, the callback exists and the delegate is not destroyed; true is returned in
     * every case.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        if (menu === menu.rootMenu()) {
            val delegate = target as ActivityDelegate
            if (delegate.hasActionBar) {
                val callback = delegate.window.callback
                if (callback != null && !(target as ActivityDelegate).destroyed) {
                    callback.onMenuOpened(108, menu)
                }
            }
        }
        return true
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryReflection.castTo(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }

    /**
     * Kind 18 expects an AssetManager target and also passes this object, which implements
     * AssetFetcherFactory; every other kind expects a LookupCache target.
     */
    override fun createDataFetcher(registry: LoaderRegistry): DataLoader {
        when (kind) {
            18 -> return AssetLoader(target as AssetManager, this)
            else -> return RemoteDataLoader(target as LookupCache)
        }
    }

    @Throws(IOException::class)
    override fun getUInt8(): Short {
        // InputStream.read gives 0..255 or -1, so the Short result always lies in 0..255, and end
        // of stream becomes EndOfStreamException instead of a value.
        val read = (target as InputStream).read()
        if (read == -1) {
            throw EndOfStreamException()
        }
        return read.toShort()
    }

    /**
     * Writes the service's interface token, then a presence flag: 0 when target is null, or 1
     * followed by target's own parcel form. The parcel goes out through transact with code 1 and
     * no reply parcel, is recycled in finally even if transact throws, and the completion source
     * gets its null result only after the send returns.
     */
    override fun j(anyClient: com.google.android.gms.common.internal.k_2, completionSource: Any?) {
        val gmsClient: com.google.android.gms.common.internal.g_2 = anyClient as TelemetryClient
        @Suppress("UNCHECKED_CAST")
        val source = completionSource as TaskCompletionSource<Void?>
        val service: BaseProxy = gmsClient.service as TelemetryService
        val data: Parcelable? = target as com.google.android.gms.common.internal.r_2?
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.descriptor)
        val marker = ParcelCodec.marker
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        }
        try {
            service.remote.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        source.setResult(null)
    }

    override fun getWeight(font: Any?): Int {
        return (font as FontFileInfo).weight
    }

    /**
     * Ignores target and builds the fetcher from the given manager and path with a fixed third
     * argument of 1.
     */
    override fun buildFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.k_2 {
        return com.bumptech.glide.load.data.k_2(manager, path, 1)
    }

    /**
     * Loops because one InputStream.read may return fewer bytes than asked. Asking for 10 bytes
     * with 4 left returns 4; the exception comes only when nothing was read and the stream had
     * ended. A length of 0 returns 0 without reading.
     */
    @Throws(IOException::class)
    override fun read(length: Int, buffer: ByteArray): Int {
        var total = 0
        var read = 0
        while (total < length) {
            read = (target as InputStream).read(buffer, total, length - total)
            if (read == -1) {
                break
            }
            total += read
        }
        if (total == 0 && read == -1) {
            throw EndOfStreamException()
        }
        return total
    }

    override fun isItalic(font: Any?): Boolean {
        return (font as FontFileInfo).italic
    }

    /**
     * The providers in G.c each get s(menu) only when t is null or reports no pending overflow.
     */
    override fun onMenuModeChange(menu: MenuModel) {
        val presenter = (target as Toolbar).a.t
        if (presenter == null || !presenter.isOverflowPending()) {
            @Suppress("UNCHECKED_CAST")
            for (provider in (target as Toolbar).G.c as CopyOnWriteArrayList<s0_2>) {
                provider.a.s(menu)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        AudienceNetworkActivity.`access$1101`(target as AudienceNetworkActivity, requestCode, resultCode, intent)
    }

    /**
     * Each ad callback here is dropped silently when the adapter has no callback set.
     */
    override fun onAdClicked() {
        val adapter = target as AppOpenAdapter
        if (adapter.callback != null) {
            adapter.callback.reportAdClicked()
        }
    }

    override fun onAdDismissed() {
        val adapter = target as AppOpenAdapter
        if (adapter.callback != null) {
            adapter.callback.onAdClosed()
        }
    }

    /**
     * On show, opened is reported before the impression.
     */
    override fun onAdShowed() {
        val adapter = target as AppOpenAdapter
        if (adapter.callback != null) {
            adapter.callback.onAdOpened()
            (target as AppOpenAdapter).callback.reportAdImpression()
        }
    }

    /**
     * Only logs; the attribution is neither stored nor passed on.
     */
    override fun onAttributionChanged(attribution: AdjustAttribution) {
        Log.d("AzAdjust", "Attribution callback called!")
        Log.d("AzAdjust", "Attribution: " + attribution.toString())
    }

    override fun onBackPressed() {
        AudienceNetworkActivity.`access$801`(target as AudienceNetworkActivity)
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        AudienceNetworkActivity.`access$901`(target as AudienceNetworkActivity, configuration)
    }

    override fun onCreate(bundle: Bundle?) {
        AudienceNetworkActivity.`access$001`(target as AudienceNetworkActivity, bundle)
    }

    override fun onDestroy() {
        AudienceNetworkActivity.`access$701`(target as AudienceNetworkActivity)
    }

    override fun onPause() {
        AudienceNetworkActivity.`access$201`(target as AudienceNetworkActivity)
    }

    override fun onResume() {
        AudienceNetworkActivity.`access$301`(target as AudienceNetworkActivity)
    }

    override fun onSaveInstanceState(bundle: Bundle?) {
        AudienceNetworkActivity.`access$501`(target as AudienceNetworkActivity, bundle)
    }

    override fun onStart() {
        AudienceNetworkActivity.`access$101`(target as AudienceNetworkActivity)
    }

    override fun onStop() {
        AudienceNetworkActivity.`access$401`(target as AudienceNetworkActivity)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return AudienceNetworkActivity.`access$1001`(target as AudienceNetworkActivity, event)
    }

    /**
     * The first entry decides: a static first entry gives SimpleKeyframeAnimation, otherwise
     * ListKeyframeAnimation; an empty list throws on the index.
     */
    override fun createListSource(): KeyframeAnimation {
        if (((target as List<*>)[0] as KeyframeEntry).isStatic()) {
            return SimpleKeyframeAnimation(target as List<*>, 1)
        }
        return ListKeyframeAnimation(target as List<*>)
    }

    /**
     * Adds the task's completed and total counts to the session's running totals, then wakes the
     * task's waiters. Adding 30 of 100 to a session at 50 of 200 leaves it at 80 of 300. A session
     * update goes out only when the task state is 2.
     */
    override fun mergeProgress(task: DownloadTask) {
        (target as DownloadSession).completed.addAndGet(task.completed.get())
        (target as DownloadSession).total.addAndGet(task.total.get())
        // notifyAll must be called while holding the same lock, otherwise it throws
        // IllegalMonitorStateException.
        synchronized(task.lock) {
            (task.lock as java.lang.Object).notifyAll()
        }
        if (task.state.get() == 2) {
            val session = target as DownloadSession
            session.callback.onUpdate(session.currentProgress(), null)
        }
    }

    override fun getList(): List<*> {
        return target as List<*>
    }

    /**
     * True only for a list of exactly one static entry; one non-static entry or any longer list
     * gives false.
     */
    override fun hasSingleEnabledItem(): Boolean {
        return (target as List<*>).size == 1 && ((target as List<*>)[0] as KeyframeEntry).isStatic()
    }

    /**
     * Negative counts skip nothing. When InputStream.skip makes no progress, one read decides: end
     * of stream stops the loop, otherwise that byte counts as skipped. The result is the count
     * actually skipped, so asking for 100 with 40 left returns 40.
     */
    @Throws(IOException::class)
    override fun skip(total: Long): Long {
        if (total < 0L) {
            return 0L
        }
        var remaining = total
        while (remaining > 0L) {
            var skipped = (target as InputStream).skip(remaining)
            if (skipped <= 0L) {
                if ((target as InputStream).read() == -1) {
                    break
                }
                skipped = 1L
            }
            remaining -= skipped
        }
        return total - remaining
    }

    fun buildInsets(): WindowInsetsWrapper {
        return (target as InsetsBuilderImpl).build()
    }

    /**
     * Reads the holder's value directly; it stays States.INITIAL until updateState replaces it.
     */
    fun currentState(): LoadState {
        return ((target as MutableValue) as ValueImpl).value as LoadState
    }

    // Returns the stored id for the key and stores the next one, wrapping to 0 after Int.MAX_VALUE.
    fun nextId(key: String): Int {
        (target as WorkDatabase).c()
        // The read and the write run between c() and h(), and f() runs in finally even if either
        // throws. A missing key counts as 0, so the first call returns 0 and stores 1.
        val intValue = try {
            val stored = (target as WorkDatabase).j().b(key)
            val current = if (stored != null) {
                stored.toInt()
            } else {
                0
            }
            val next = if (current != Int.MAX_VALUE) current + 1 else 0
            (target as WorkDatabase).j().e(PreferenceEntry(key, next.toLong()))
            (target as WorkDatabase).h()
            current
        } finally {
            (target as WorkDatabase).f()
        }
        return intValue
    }

    /**
     * Reads four bytes as a signed Int and masks the result into a Long, so bytes FF FF FF FE give
     * 4294967294 rather than -2; the position advances by 4.
     */
    fun readUnsignedInt(): Long {
        return (target as ByteBuffer).int.toLong() and 0xffffffffL
    }

    /**
     * Moves the position without reading; a negative count moves it back, and a target position
     * past the limit or below 0 throws IllegalArgumentException.
     */
    fun skipBytes(count: Int) {
        val buffer = target as ByteBuffer
        (buffer as Buffer).position(buffer.position() + count)
    }

    /**
     * Compare-and-set loop that only lets the state move forward. From INITIAL or a PendingState
     * the new state always wins, from a ProgressState only a higher level wins, a TerminalState is
     * never replaced, and any other type throws NoBranchException. With the current state at level
     * 3, a new state at level 2 leaves level 3 in place.
     */
    fun updateState(newState: LoadState) {
        val holder = target as MutableValue
        var impl: ValueImpl
        var current: Any?
        var next: LoadState
        do {
            impl = holder as ValueImpl
            current = impl.value
            next = current as LoadState
            if (next !is PendingState && next != States.INITIAL) {
                if (next !is ProgressState) {
                    if (next !is TerminalState) {
                        throw NoBranchException(0)
                    }
                    // In a do-while, continue jumps to the condition, so next still holds the
                    // current value and the compare-and-set writes it back unchanged, repeating
                    // only if another thread changed the value meanwhile.
                    continue
                }
                if (newState.level <= next.level) {
                    continue
                }
            }
            next = newState
        } while (!impl.compareAndSet(current, next))
    }

    /**
     * The shared SettingsDefaults.DEFAULT goes to k4_2.f0 before the Model is built from it and
     * the ModelSource target.
     */
    override fun createModel(): Any {
        val settings = SettingsDefaults.DEFAULT
        k4_2.f0(settings)
        return Model(target as ModelSource, settings)
    }
}

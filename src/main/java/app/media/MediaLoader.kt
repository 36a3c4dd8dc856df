/*
 * Picks the behaviour of several loader callbacks from an integer type: it builds loader objects
 * from a ConsentInfoFailureListener, feeds an AssetFileDescriptor region into a
 * MediaMetadataRetriever or MediaExtractor, opens and closes InputStreams, and converts a wrapped
 * buffer resource into a ByteArrayResource. Among the methods, only onLoadFailed and createLoader
 * read type; the rest act the same for every instance. It also fills shared state: one h_2 held in
 * h_2.g under a class-wide lock, and RequestManager objects kept in RequestCache.cache by config
 * key.
 */
package app.media

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.facebook.b_2
import com.facebook.h_2
import com.facebook.v_2
import com.facebook.internal.m_2
import com.facebook.internal.x_2
import com.google.android.gms.internal.measurement.q4_2
import app.options.Options
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import app.slice.ByteArraySlice
import app.util.BufferHolder
import app.report.ErrorReporter
import app.data.ResourceData
import app.resource.Resource
import app.request.RequestCache
import app.request.RequestManager
import app.loader.AdHolder
import app.loader.Cacheable
import app.loader.ConstantFactory
import app.loader.ConsentInfoFailureListener
import app.loader.GatherConsentContinuation
import app.loader.ModelSource
import app.loader.ResultCode
import app.loader.ShowFormCallback
import app.transcode.ByteArrayResource
import app.transcode.Transcoder
import app.cache.CacheConfig
import app.lifecycle.Lifecycle
import app.lifecycle.ResourceCallback
import app.events.EventBus
import app.wrapper.ResourceWrapper
import app.fetch.DataFetcher
import app.callback.RewardAdCallback
import app.measurement.MeasurementCallback
import app.listener.MeasurementListener
import app.queue.EventQueue
import org.json.JSONException
import org.json.JSONObject

/**
 * type is a mutable property, so assigning it later changes which branch onLoadFailed and
 * createLoader take.
 */
class MediaLoader(var type: Int) : ModelLoader, GatherConsentContinuation, Cacheable, Transcoder, DataFetcher, RewardAdCallback, ErrorReporter, Lifecycle {

    // Types 19..29 are kept as given; any other type falls back to 18
    constructor(type: Int, flags: Int) : this(if (type in 19..29) type else 18)

    /**
     * Type 8 reaches the else branch of both onLoadFailed and createLoader.
     */
    constructor() : this(8)

    /**
     * Type 0 swallows the failure; every other type rethrows it as an unchecked RuntimeException
     * with e kept as the cause.
     */
    override fun onLoadFailed(e: Throwable) {
        when (type) {
            0 -> {}
            else -> throw RuntimeException("Request threw uncaught throwable", e)
        }
    }

    /**
     * Types from the two-argument constructor (18..29) and the default 8 all land in else, e.g.
     * type 20 gets an AdHolder over the ModelSource-to-InputStream pair with 1 as its second
     * argument; type 2 hands this loader itself to the EventQueue.
     */
    override fun createLoader(builder: ConsentInfoFailureListener): ShowFormCallback<*, *>? {
        return when (type) {
            2 -> ConstantFactory(EventQueue(this, 17), 0)
            3 -> ResultCode(0)
            5 -> AdHolder(builder.build(Uri::class.java, AssetFileDescriptor::class.java), 0)
            6 -> AdHolder(builder.build(Uri::class.java, InputStream::class.java), 0)
            else -> AdHolder(builder.build(ModelSource::class.java, InputStream::class.java), 1)
        }
    }

    /**
     * The cast throws unless data is an AssetFileDescriptor, and a null retriever throws; offset
     * and length restrict reading to the descriptor's region of the file.
     */
    override fun setMetadataSourceFrom(retriever: MediaMetadataRetriever?, data: Any?) {
        val assetFd = data as AssetFileDescriptor
        retriever!!.setDataSource(assetFd.fileDescriptor, assetFd.startOffset, assetFd.length)
    }

    override fun getDataClass(): Class<*> {
        return InputStream::class.java
    }

    /**
     * FileInputStream throws FileNotFoundException for a missing or unreadable file; the caller
     * releases the stream through closeData.
     */
    @Throws(FileNotFoundException::class)
    override fun openStream(imageFile: File?): Any {
        return FileInputStream(imageFile)
    }

    /**
     * Same unpacking as setMetadataSourceFrom, for a MediaExtractor.
     */
    @Throws(IOException::class)
    override fun setDataSourceFrom(extractor: MediaExtractor?, data: Any?) {
        val assetFd = data as AssetFileDescriptor
        extractor!!.setDataSource(assetFd.fileDescriptor, assetFd.startOffset, assetFd.length)
    }

    /**
     * data must be an InputStream, matching getDataClass and openStream, or the cast throws.
     */
    @Throws(IOException::class)
    override fun closeData(data: Any?) {
        (data as InputStream).close()
    }

    /**
     * The lock is this instance, so separate MediaLoader objects can run this at the same time; a
     * null lookup result falls back to m_2.d.g().
     */
    @Synchronized
    fun getDefaultSettings(): m_2? {
        var appSettings = x_2.b(v_2.b())

        if (appSettings != null) {
            return appSettings.e
        } else {
            return m_2.d.g()
        }
    }

    fun getSharedManager(): h_2 {
        // Checked once without the lock and again inside it, under one lock for every loader, so
        // only one h_2 is ever stored in h_2.g, even when two threads race.
        return h_2.g ?: synchronized(h_2::class.java) {
            h_2.g ?: h_2(EventBus.getInstance(v_2.a()), b_2()).also { h_2.g = it }
        }
    }

    /**
     * Under the RequestCache class lock each config key maps to at most one RequestManager: the
     * first call for a key creates and stores it, later calls reuse it, and every call adds b to
     * it.
     */
    fun initConfig(context: Context, config: CacheConfig?, b: ResourceCallback?) {
        synchronized(RequestCache::class.java) {
            // A null config skips registration but still runs the refresh below.
            if (config != null) {
                var requestManager = RequestCache.cache.get(config.getKey()) as RequestManager?
                if (requestManager == null) {
                    requestManager = RequestManager(context, config)
                    RequestCache.cache.put(config.getKey(), requestManager)
                    config.getUrl()
                    config.getKey()
                }
                requestManager.addCallback(b)
                config.getUrl()
                config.getKey()
            }
        }
        // q4_2.b is read once into a local so the null check and the refresh use the same value;
        // the cast throws if it is not a MeasurementListener.
        val callback: MeasurementCallback? = q4_2.b
        if (callback != null) {
            (callback as MeasurementListener).refresh()
        }
    }

    override fun toByteArrayResource(resource: Resource<*>?, options: Options?): Resource<*>? {
        // A null resource throws, and the casts require a ResourceWrapper whose entry source holds
        // ResourceData.
        val contentResource = (resource!!.get() as ResourceWrapper).entry.source.value as ResourceData
        val buffer = contentResource.buffer.asReadOnlyBuffer()
        val ref = BufferHolder.ref
        // A slice is built only for a writable, array-backed buffer; otherwise slicedBuffer is
        // null and the copy path runs.
        val slicedBuffer = if (!buffer.isReadOnly && buffer.hasArray()) {
            val bufArray = buffer.array()
            val offset = buffer.arrayOffset()
            val limit = buffer.limit()
            ByteArraySlice(bufArray, offset, limit)
        } else {
            null
        }
        // The copy reads from position 0 up to limit through a fresh read-only view, e.g. a limit
        // of 10 gives a 10-byte array whatever the source buffer's position, and the source
        // position is left untouched.
        return if (slicedBuffer == null || slicedBuffer.offset != 0 || slicedBuffer.limit != (slicedBuffer.array as ByteArray).size) {
            val readBuffer = buffer.asReadOnlyBuffer()
            val fromBuffer = ByteArray(readBuffer.limit())
            readBuffer.position(0)
            readBuffer.get(fromBuffer)
            ByteArrayResource(fromBuffer)
        } else {
            ByteArrayResource(buffer.array())
        }
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun JSONObject.optStringOrNull(key: String): String? =
            if (has(key)) getString(key) else null
    }
}

/*
 * Small top-level helpers for coroutine, stream and collection code. They wrap byte sinks, sources
 * and sockets in buffered or timed streams, resume continuations from a task's stored result,
 * complete a scoped coroutine after running a block, and copy collections to arrays. The two array
 * copiers share one fill-and-grow loop that copes with iterators yielding more or fewer elements
 * than size reports.
 */
package app.coroutines.internal

import android.content.ComponentCallbacks
import com.google.android.gms.internal.measurement.updateUndispatchedCompletion
import coroutinecore.COMPLETING_WAITING_CHILDREN
import coroutinecore.CompletedWithError
import coroutinecore.ResumableTask
import coroutinecore.unboxState
import coroutineinternal.DispatchedContinuation
import coroutineinternal.NO_THREAD_ELEMENTS
import coroutineinternal.ScopedCoroutine
import coroutineinternal.restoreThreadContext
import coroutineinternal.updateThreadContext
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Shared zero-length result that toObjectArray returns for empty collections.
 */
@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

fun createNamedSerializer(
	name: String,
	primitiveSerializer: serializers.PrimitiveSerializer
): descriptors.NamedSerializer = descriptors.NamedSerializer(name, descriptors.SerializerAdapter(primitiveSerializer))

/**
 * Runs the handler with the collector and cause; if the handler throws, the original cause is
 * attached to that throwable as suppressed and the handler's throwable is rethrown.
 */
suspend fun awaitWithHandler(collector: flowcore.Collector, handler: callbacks.CollectorAction, cause: Throwable?) {
	try {
		handler.run(collector, cause)
	}
	catch (inner: Throwable) {
		if (cause != null && cause !== inner) inner.addSuppressed(cause)
		throw inner
	}
}

fun bytestreams.ByteSink.toSink(): bytestreams.BufferingSink = bytestreams.BufferingSink(this)

fun bytestreams.ByteSource.toSource(): bytestreams.BufferingSource = bytestreams.BufferingSource(this)

fun checkParallelism(i: Int) {
	require(i >= 1) { "Expected positive parallelism level, but got $i" }
}

/**
 * Components that are ContainerComponent resolve the root scope from their own container, and all
 * others use the current global container. Both registries must be ScopeRegistry, or the cast
 * throws.
 */
val ComponentCallbacks.scope: scopes.ComponentScope
	get() = if (this is components.ContainerComponent) (container().registry as registry.ScopeRegistry).rootScope
	else (containers.GlobalContainer.current().registry as registry.ScopeRegistry).rootScope

internal val AssertionError.isSocketClosedError: Boolean
	get() = cause != null && message?.contains("getsockname failed") == true

fun isValidFlag(i: Int): Boolean = i == 1 || i == 2

fun wrapArray(array: Array<Any?>): arrays.ArrayView = arrays.ArrayView(array)

/**
 * Resumes [delegate] with the result held in [task]. When [undispatched] is `true`,
 * the resume runs directly on the calling thread inside the continuation's thread context.
 */
fun dispatchResume(task: ResumableTask, delegate: Continuation<Any?>, undispatched: Boolean) {
	val state = task.takeState()
	val exception = task.getExceptionalResult(state)
	val result: Result<Any?> = if (exception != null) Result.failure(exception)
	else Result.success(task.getSuccessfulResult(state))
	if (undispatched) {
		@Suppress("UNCHECKED_CAST")
		val dispatched = delegate as DispatchedContinuation<Any?>
		val continuation = dispatched.continuation
		val context = continuation.context
		val oldValue = updateThreadContext(context, dispatched.countOrElement)
		// A completion is tracked only when updating the thread context actually installed
		// elements.
		val completion = if (oldValue !== NO_THREAD_ELEMENTS) {
			continuation.updateUndispatchedCompletion(context, oldValue)
		} else {
			null
		}
		try {
			continuation.resumeWith(result)
		}
		finally {
			// The old thread context is restored unless a tracked completion returns false from
			// clearThreadContext.
			if (completion == null || completion.clearThreadContext()) {
				restoreThreadContext(context, oldValue)
			}
		}
	}
	else {
		delegate.resumeWith(result)
	}
}

@Throws(IOException::class)
fun Socket.openSink(): bytestreams.StreamSink {
	val timeout = bytestreams.SocketTimeout(this)
	val sink = bytestreams.StreamSink(getOutputStream(), timeout)
	return bytestreams.StreamSink(timeout, sink)
}

fun InputStream.bufferedSourceOf(): bytestreams.StreamSource =
	bytestreams.StreamSource(this, bytestreams.IoTimeout())

@Throws(IOException::class)
fun Socket.openSource(): bytestreams.StreamSource {
	val timeout = bytestreams.SocketTimeout(this)
	val source = bytestreams.StreamSource(getInputStream(), timeout)
	return bytestreams.StreamSource(timeout, source)
}

/**
 * Runs block with receiver and coroutine. A thrown exception becomes a CompletedWithError state
 * instead of propagating, and the result then completes the coroutine once.
 */
fun runSupervised(coroutine: ScopedCoroutine, receiver: ScopedCoroutine, block: Function2<Any?, Any?, Any?>): Any? {
	val result = try {
		block.invoke(receiver, coroutine)
	}
	catch (e: Throwable) {
		CompletedWithError(false, e)
	}

	if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

	val state = coroutine.makeCompletingOnce(result)
	// Children that are still running mean the final result is not ready yet, so the caller sees a
	// suspension.
	if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
	if (state is CompletedWithError) throw state.cause
	return unboxState(state)
}

/**
 * Copies [collection] into a new array, growing it if the collection yields more
 * elements than its reported size and trimming it if it yields fewer.
 */
fun toObjectArray(collection: Collection<*>): Array<Any?> {
	val size = collection.size
	if (size == 0) return EMPTY_ARRAY
	val iterator = collection.iterator()
	if (!iterator.hasNext()) return EMPTY_ARRAY
	var result = arrayOfNulls<Any?>(size)
	var index = 0
	while (true) {
		val next = index + 1
		result[index] = iterator.next()
		if (next >= result.size) {
			if (!iterator.hasNext()) return result
			// The array grows by about half: with next = 4, (4 * 3 + 1) ushr 1 = 6. If next * 3 +
			// 1 overflows, grown is no larger than next and is capped at 2147483645.
			var grown = (next * 3 + 1) ushr 1
			if (grown <= next) {
				grown = 2147483645
				if (next >= 2147483645) throw OutOfMemoryError()
			}
			result = result.copyOf(grown)
		} else if (!iterator.hasNext()) {
			// When there are fewer elements than size reported, the array is trimmed to the count
			// actually read; for example, size 5 with 3 elements gives a 3-slot copy.
			return result.copyOf(next)
		}
		index = next
	}
}

/**
 * Copies [collection] into [array] when it fits, otherwise into a new array of the
 * same component type. A slot right after the last element of [array] is set to null.
 */
fun copyToArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
	val size = collection.size
	if (size == 0) {
		if (array.isNotEmpty()) array[0] = null
		return array
	}
	val iterator = collection.iterator()
	if (!iterator.hasNext()) {
		if (array.isNotEmpty()) array[0] = null
		return array
	}
	// Reuses the caller's array when size fits. Otherwise it allocates through reflection, so the
	// new array keeps the caller's element type.
	@Suppress("UNCHECKED_CAST")
	var result: Array<Any?> = if (size <= array.size) array
	else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
	var index = 0
	while (true) {
		val next = index + 1
		result[index] = iterator.next()
		if (next >= result.size) {
			if (!iterator.hasNext()) return result
			var grown = (next * 3 + 1) ushr 1
			if (grown <= next) {
				grown = 2147483645
				if (next >= 2147483645) throw OutOfMemoryError()
			}
			result = result.copyOf(grown)
		} else if (!iterator.hasNext()) {
			// When the caller's array has spare room, the slot after the last element becomes null
			// and the same array is returned; for example, 3 elements in a 5-slot array sets index
			// 3 to null.
			if (result === array) {
				array[next] = null
				return array
			}
			return result.copyOf(next)
		}
		index = next
	}
}

package io.peek

import kotlin.math.min

// A [Source] which allows peeking into data in an upstream source. The upstream source remains
// intact and can be consumed (multiple times).
internal class PeekSource(private val upstream: BufferedSource) : Source {
    private var closed = false

    // The hidden buffer to facilitate peeking into the data in upstream source.
    private val buffer = upstream.buffer

    // Points to the segment in the upstream buffer at the correct read position. This is the last
    // segment read. When the buffer is at the end of the current segment AND it is also the last
    // one, the buffer is at exhausted position, possibly some new data might be available only in
    // the upstream source.
    private var segment = buffer.head

    // Number of bytes already peeked.
    private var position: Long = 0

    // The read position in [segment] on first read. See also [segment].
    // These fields are used to detect if upstream changed.
    private var expectedSegmentPos: Int = if (segment != null) segment!!.pos else -1

    override fun close() {
        closed = true
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        // A negative count is a caller error and fails before the closed check, so it throws even
        // on a closed source.
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }

        // Source becomes invalid if there is an expected Segment and it and the expected position has
        // changed.
        if (!(segment == null || (segment === buffer.head && expectedSegmentPos == buffer.head!!.pos))) {
            throw IllegalStateException("Peek source is invalid because upstream source was used")
        }

        // Return 0 if not requested any bytes.
        if (byteCount == 0L) return 0L

        // Request the upstream source at least enough to buffer under the current position so it can
        // return at least one byte.
        if (!upstream.request(position + 1)) return -1L

        // Initialize the peeked Segment if at read for the first time or reading from a new Segment from
        // the upstream.
        if (segment == null && buffer.head != null) {
            segment = buffer.head
            expectedSegmentPos = buffer.head!!.pos
        }

        // Copy from the upstream source.
        val bytesToRead: Long = min(byteCount, buffer.size - position)
        // Copies without consuming, so upstream's buffer keeps every byte for later reads.
        buffer.copyTo(position, bytesToRead, sink)

        position += bytesToRead
        return bytesToRead
    }

    /**
     * Shares upstream's timeout, so deadlines set on either one apply to both.
     */
    override fun timeout(): Timeout {
        return upstream.timeout()
    }
}

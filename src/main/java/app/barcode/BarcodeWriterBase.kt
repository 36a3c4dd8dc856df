/*
 * Bundles an abstract one-row barcode writer with a set of static helpers. The writer's c method
 * validates input, gets the module pattern from the subclass through toBooleanArray, scales it to
 * the requested width with a centered margin, and marks each true module in a kh.b_2 matrix. Every
 * typed encode method funnels into the abstract encodeValue. The companion adds a lenient %s
 * formatter, a run filler for module patterns, Opus header and packet-duration helpers, a CEA
 * caption SEI parser, a cached preferences lookup and SDK-level checks, none of which read
 * instance state.
 */
package app.barcode

import android.content.Context
import android.os.Build

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.logging.Level
import java.util.logging.Logger

import core.Size
import helpers.AdHelper

abstract class BarcodeWriterBase : ih.d_2 {
    companion object {

        var appContext: Context? = null

        /**
         * Maps 0..5 to value + 1 by scanning 1..6 for i - 1 == value, and anything else falls back
         * to 1, so findMatchingValue(3) is 4 and findMatchingValue(9) is 1.
         */
        fun findMatchingValue(value: Int): Int {
            for (i in intArrayOf(1, 2, 3, 4, 5, 6)) {
                val index = i - 1
                if (i == 0) {
                    throw NullPointerException()
                }
                if (index == value) {
                    return i
                }
            }
            return 1
        }

        /**
         * Replaces successive %s placeholders with the string form of each argument. Placeholders
         * with no argument left stay literal, and leftover arguments are appended in brackets, so
         * ("a %s b %s", 1) gives "a 1 b %s" and ("x %s", 1, 2, 3) gives "x 1 [2, 3]".
         */
        fun lenientFormat(template: String, vararg objects: Any?): String {
            var formattedString = template.toString()
            @Suppress("UNCHECKED_CAST")
            val arguments = objects as Array<Any?>
            for (i in arguments.indices) {
                val obj = arguments[i]
                var objString: String
                // A null argument prints as "null" instead of failing.
                if (obj == null) {
                    objString = "null"
                } else {
                    // If an argument's toString throws an Exception, the exception is logged at
                    // WARNING and the argument is rendered as <ClassName@identityHash threw
                    // ExceptionClass>, so that exception does not escape the formatter.
                    try {
                        objString = obj.toString()
                    } catch (t: Exception) {
                        val d = obj.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(obj))
                        Logger.getLogger("com.google.common.base.Strings").logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for $d",
                            t
                        )
                        objString = "<$d threw ${t.javaClass.name}>"
                    }
                }
                // Each converted string is written back into the argument array, and the assembly
                // loop below reads it from there.
                arguments[i] = objString
            }
            // The capacity guesses 16 characters per argument on top of the template length and
            // only affects buffer sizing.
            val builder = StringBuilder(formattedString.length + arguments.size * 16)
            var count = 0
            var start = 0
            while (true) {
                val index = formattedString.indexOf("%s", start)
                // The loop ends at the first missing placeholder or once every argument has been
                // used, and the rest of the template is copied verbatim.
                if (index == -1 || count >= arguments.size) {
                    builder.append(formattedString, start, formattedString.length)
                    if (count < arguments.size) {
                        builder.append(" [")
                        builder.append(arguments[count])
                        for (appendIndex in count + 1 until arguments.size) {
                            builder.append(", ")
                            builder.append(arguments[appendIndex])
                        }
                        builder.append(']')
                    }
                    return builder.toString()
                }
                builder.append(formattedString, start, index)
                builder.append(arguments[count])
                // Moves to the next argument and resumes the search just past the two-character
                // placeholder.
                count++
                start = index + 2
            }
        }

        fun lenientFormatAlt(template: String, vararg args: Any?): String {
            return lenientFormat(template, *args)
        }

        /**
         * Writes alternating runs starting at index initialValue with currentValue, flipping the
         * value after each length, and returns the total count so callers can advance their
         * position. For example, lengths [2, 1, 3] from index 0 with true give T T F T T T and
         * return 6. If the array is too short, an ArrayIndexOutOfBoundsException is thrown after
         * partial writes.
         */
        fun fillRuns(array: BooleanArray, initialValue: Int, lengths: IntArray, currentValue: Boolean): Int {
            var index = initialValue
            var toggle = currentValue
            var added = 0
            for (length in lengths) {
                for (i in 0 until length) {
                    array[index++] = toggle
                }
                added += length
                toggle = !toggle
            }
            return added
        }

        /**
         * Builds three initialization entries in order: the header bytes as given, the pre-skip in
         * nanoseconds, and a fixed 80,000,000 ns value. Each long is packed into eight bytes in
         * the platform's native byte order.
         */
        fun buildCodecPrivate(codecPrivate: ByteArray): ArrayList<ByteArray> {
            // The pre-skip is a little-endian 16-bit sample count at bytes 10 and 11, converted at
            // 48 kHz. For example, bytes 0x38, 0x01 give 312 samples, and 312 * 1e9 / 48000 =
            // 6,500,000 ns. An array shorter than 12 bytes throws.
            val preSkipNs = (codecPrivate[10].toInt() and 255 or (codecPrivate[11].toInt() and 255 shl 8)).toLong() * 1000000000L / 48000L
            val initializationData = ArrayList<ByteArray>(3)
            initializationData.add(codecPrivate)
            initializationData.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNs).array())
            initializationData.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array())
            return initializationData
        }

        /**
         * Walks the SEI messages while buffer.a() is above 1, hands recognized caption payloads to
         * consumeCeaCaptionData and steps over every other payload.
         */
        fun consumeCeaSeiData(timeoutUs: Long, buffer: nc.w_2, outputs: Array<bb.z_2>) {
            while (buffer.a() > 1) {
                // Payload type and size both use extended coding: values read by u() are summed
                // for as long as each equals 255, so 255, 255, 10 gives 520. Running out in the
                // middle of a value yields -1.
                var payloadType = 0
                var currentByte = 0
                do {
                    if (buffer.a() == 0) {
                        payloadType = -1
                        break
                    }
                    currentByte = buffer.u()
                    payloadType += currentByte
                } while (currentByte == 255)
                var payloadSize = 0
                do {
                    if (buffer.a() == 0) {
                        payloadSize = -1
                        break
                    }
                    currentByte = buffer.u()
                    payloadSize += currentByte
                } while (currentByte == 255)
                // The end of the payload is computed before validation so that every valid branch,
                // including ignored payload types, resumes at the next message.
                var nextPosition = buffer.b + payloadSize
                // A size of -1, or one larger than buffer.a(), marks the unit as malformed, and
                // parsing jumps to buffer.c instead.
                if (payloadSize != -1 && payloadSize <= buffer.a()) {
                    // Only payload type 4 with at least 8 bytes is inspected for captions.
                    if (payloadType == 4 && payloadSize >= 8) {
                        val countryCode = buffer.u()
                        val providerCode = buffer.z()
                        // The user identifier is read only for provider 49; provider 47 has no
                        // identifier and calls G(1) instead.
                        val userIdentifier = if (providerCode == 49) buffer.g() else 0
                        val userDataTypeCode = buffer.u()
                        if (providerCode == 47) {
                            buffer.G(1)
                        }
                        // Caption data requires country 181, provider 49 or 47, and type code 3.
                        // Provider 49 must also match the fixed identifier 1195456820.
                        var isCaptionData = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3
                        if (providerCode == 49) {
                            isCaptionData = isCaptionData and (userIdentifier == 1195456820)
                        }
                        if (isCaptionData) {
                            consumeCeaCaptionData(timeoutUs, buffer, outputs)
                        }
                    }
                } else {
                    nc.n_2.f("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
                    nextPosition = buffer.c
                }
                buffer.F(nextPosition)
            }
        }

        /**
         * Sends one caption block to every output. If bit 0x40 of the header byte is clear,
         * nothing is sent.
         */
        fun consumeCeaCaptionData(timeoutUs: Long, buffer: nc.w_2, outputs: Array<bb.z_2>) {
            val ccHeader = buffer.u()
            if ((ccHeader and 64) == 0) {
                return
            }
            buffer.G(1)
            // Three bytes per caption packet
            val packetSize = (ccHeader and 31) * 3
            // The low five header bits give the packet count, so header 0x43 means 3 packets and 9
            // bytes. F(startPosition) runs before each output, so every output starts from the
            // same place.
            val startPosition = buffer.b
            for (output in outputs) {
                buffer.F(startPosition)
                output.a(packetSize, buffer)
                // Skip metadata when the time is unset
                if (timeoutUs != -9223372036854775807L) {
                    output.c(timeoutUs, 1, packetSize, 0, null)
                }
            }
        }

        /**
         * Returns one e7.d_2 per preferences name, cached in the shared e7.d_2.b map. The name is
         * always "Utils" because that literal is never blank. The cache is checked again under a
         * lock on the class object before a new instance is created, opened with
         * AdHelper.getApp().getSharedPreferences in mode 0, and stored.
         */
        fun getSpUtils(): e7.d_2 {
            val utils = if ("Utils".isBlank()) "spUtils" else "Utils"
            val cache = e7.d_2.b
            var spMap = cache[utils] as e7.d_2?
            if (spMap == null) {
                spMap = synchronized(e7.d_2::class.java) {
                    var cached = cache[utils] as e7.d_2?
                    if (cached == null) {
                        cached = e7.d_2()
                        cached.a = AdHelper.getApp().getSharedPreferences(utils, 0)
                        cache[utils] = cached
                    }
                    cached
                }
            }
            return spMap
        }

        /**
         * Computes a packet's duration in microseconds from its first (TOC) byte. The low two bits
         * select 1, 2 or 2 frames, or an explicit count taken from the low six bits of the second
         * byte, and the top five bits give config. For example, 0xFC is code 0 and config 31, so 1
         * frame of 2500 << 3 = 20,000 µs; 0x4B with second byte 0x05 is config 9, so 5 frames of
         * 20,000 µs give 100,000 µs.
         */
        fun opusPacketDurationUs(firstByte: Byte, secondByte: Byte): Long {
            val firstByteInt = firstByte.toInt() and 0xff
            val frames = when (firstByteInt and 3) {
                0 -> 1
                1 -> 2
                2 -> 2
                else -> secondByte.toInt() and 63
            }
            val config = firstByteInt shr 3
            val configValue = config and 3

            // Frame duration in microseconds from the TOC config
            val frameDurationUs = when {
                // Configs 16 and up give 2.5, 5, 10 or 20 ms; configs 12 to 15 give 10 or 20 ms by
                // their low bit. Below 12, configValue 3 means 60 ms and the others mean 10, 20 or
                // 40 ms.
                config >= 16 -> 2500 shl configValue
                config >= 12 -> 10000 shl (config and 1)
                configValue == 3 -> 60000
                else -> 10000 shl configValue
            }

            return frames.toLong() * frameDurationUs
        }

        fun isOreoOrLater(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        }

        /**
         * API level 30 is Android 11.
         */
        fun isAndroid11OrLater(): Boolean {
            return Build.VERSION.SDK_INT >= 30
        }
    }

    /**
     * Margin in modules that c uses when the hints carry no MARGIN entry; subclasses may override
     * it.
     */
    open fun getDefaultMargin(): Int {
        return 10
    }


    /**
     * Subclasses supply one entry per module, and c marks every true entry.
     */
    abstract fun toBooleanArray(contents: String): BooleanArray

    abstract fun encodeElement(descriptor: yi.f_2, index: Int)

    /**
     * Each typed overload forwards its boxed value to encodeValue, so a subclass that implements
     * encodeValue covers all of them.
     */
    open fun encodeFloat(value: Float) = encodeValue(value)

    open fun encodeLong(value: Long) = encodeValue(value)

    open fun encodeBoolean(value: Boolean) = encodeValue(value)

    open fun encodeInt(value: Int) = encodeValue(value)

    open fun encodeDouble(value: Double) = encodeValue(value)

    /**
     * Only the ordinal index reaches encodeValue; the enum descriptor is ignored.
     */
    open fun encodeEnum(enumDescriptor: yi.f_2, value: Int) = encodeValue(value)

    open fun encodeChar(value: Char) = encodeValue(value)

    open fun encodeShort(value: Short) = encodeValue(value)

    open fun encodeByte(value: Byte) = encodeValue(value)

    open fun encodeString(value: String) = encodeValue(value)

    abstract fun encodeValue(value: Any)

    /**
     * Passes this writer and the value to serializer.a.
     */
    open fun <T> encodeSerializableValue(serializer: xi.a_2<T>, value: T) {
        serializer.a(this, value)
    }


    abstract val serializersModule: bj.a_2

    /**
     * Renders contents as a one-row matrix whose pattern is scaled by the largest whole factor
     * that fits together with the margin, then centered. For example, 50 modules with margin 10
     * and width 200 give outputWidth 200, multiple 200 / 60 = 3, and leftPadding (200 - 150) / 2 =
     * 25.
     */
    override fun c(contents: String, format: Int, width: Int, height: Int, hints: Map<*, *>?): kh.b_2 {
        // Empty contents and negative sizes are rejected before any encoding happens.
        if (contents.isEmpty()) {
            throw java.lang.IllegalArgumentException("Found empty contents")
        }

        if (width < 0 || height < 0) {
            throw java.lang.IllegalArgumentException("Negative size is not allowed. Input: ${width}x$height")
        }

        var margin = getDefaultMargin()

        // A MARGIN hint is read through its string form, so both 4 and "4" work. A non-numeric
        // value throws NumberFormatException, and a null mapping throws NullPointerException.
        if (hints != null && hints.containsKey(ih.a_2.MARGIN)) {
            margin = hints[ih.a_2.MARGIN]!!.toString().toInt()
        }

        val code = toBooleanArray(contents)

        val inputWidth = code.size
        // A width below inputWidth + margin, including 0, is raised to that minimum, which keeps
        // multiple at 1 or more for a nonnegative margin. A height of 0 becomes 1.
        val outputWidth = Math.max(width, inputWidth + margin)
        val outputHeight = Math.max(1, height)
        val multiple = outputWidth / (inputWidth + margin)
        val leftPadding = (outputWidth - (inputWidth * multiple)) / 2

        val output = kh.b_2(outputWidth, outputHeight)
        var inputX = 0
        var outputX = leftPadding
        // Each true module passes a span of multiple columns at outputX, covering the full height,
        // to output.c; false modules are skipped.
        while (inputX < inputWidth) {
            if (code[inputX]) {
                output.c(outputX, 0, multiple, outputHeight)
            }
            inputX++
            outputX += multiple
        }
        return output
    }

    abstract fun appendRow(rowWidth: Float, rowHeight: Float, size: Size)
}

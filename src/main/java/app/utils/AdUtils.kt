/*
 * Stand-alone helpers for preparing file paths, checking byte ranges, building ad errors, opening
 * trace sections, reading WAV headers and seek tables, parsing RSA public keys and checking
 * signatures, fetching a key with a bounded wait, clearing shared-preference keys and calling
 * static methods by reflection. parsePrefKey feeds clearKeys, which groups removals by preferences
 * file and commits once per file at the end. beginTraceSection and endTraceSection must be called
 * in matching pairs.
 */
package app.utils

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Trace
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import bb.n_2
import com.applovin.impl.t8_2
import com.facebook.f_2
import com.facebook.v_2
import com.google.android.gms.ads.AdError
import holder.SelectionHolder
import java.io.File
import java.net.URL
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import mb.e_2
import nc.d0_2
import nc.w_2
import io.peek.k_2
import va.o1_2

/**
 * Prepares folderPath as a directory and returns a path inside it; the file itself is not created
 * here. A regular file already at folderPath is deleted first so mkdirs can create the directory,
 * and neither result is checked.
 */
public fun getOrCreateFile(folderPath: String, fileName: String): File {
    val folder = File(folderPath)
    if (folder.isFile) {
        folder.delete()
    }
    if (!folder.exists()) {
        folder.mkdirs()
    }
    return File(folder, fileName)
}

/**
 * Same folder preparation as getOrCreateFile, but the returned name gets a ".temp" suffix, so
 * "a.bin" becomes "a.bin.temp".
 */
public fun getOrCreateTempFile(folderPath: String, fileName: String): File {
    val folder = File(folderPath)
    if (folder.isFile) {
        folder.delete()
    }
    if (!folder.exists()) {
        folder.mkdirs()
    }
    return File(folder, "$fileName.temp")
}

/**
 * Compares length bytes of a from offsetA with b from offsetB and returns false at the first
 * mismatch; length 0 gives true, and a range past either array's end throws
 * ArrayIndexOutOfBoundsException.
 */
public fun regionMatches(a: ByteArray, offsetA: Int, offsetB: Int, b: ByteArray, length: Int): Boolean {
    var i = 0
    while (i < length) {
        if (a[offsetA + i] != b[offsetB + i]) {
            return false
        }
        i = i + 1
    }
    return true
}

/**
 * createAdError and createSdkError differ only in the error domain string given to AdError.
 */
public fun createAdError(type: Int, msg: String): AdError {
    return AdError(type, msg, "com.google.ads.mediation.pangle")
}

public fun createSdkError(type: Int, msg: String): AdError {
    return AdError(type, msg, "com.pangle.ads")
}

/**
 * Opens a section only when d0_2.a is at least 18; endTraceSection uses the same test, so begins
 * and ends stay balanced as long as calls are paired on one thread.
 */
fun beginTraceSection(sectionName: String) {
    if (d0_2.a >= 18) {
        Trace.beginSection(sectionName)
    }
}

fun endTraceSection() {
    if (d0_2.a >= 18) {
        Trace.endSection()
    }
}

fun checkOffsetAndCount(source: Long, offset: Long, byteCount: Long) {
    // OR-ing offset and byteCount sets the sign bit if either is negative, so one test rejects
    // both; comparing source - offset avoids overflow in offset + byteCount. Example: source 10,
    // offset 4, byteCount 6 passes, while byteCount 7 throws.
    if ((offset or byteCount) >= 0L && offset <= source && source - offset >= byteCount) return
    throw ArrayIndexOutOfBoundsException(
            "size=" + source + " offset=" + offset + " byteCount=" + byteCount
    )
}

/**
 * Returns false as soon as either the header id or the form type read next differs from the
 * accepted values; only the form-type mismatch is logged.
 */
fun isWavFile(input: n_2): Boolean {
    val chunkHeaderScratch = w_2(8 /* 4 + 4 */)
    val riffHeader = e_2.a(input, chunkHeaderScratch)
    // "RIFF" or "RF64"
    if (riffHeader.a != 1380533830 && riffHeader.a != 1380333108) {
        return false
    }

    input.peekFully(chunkHeaderScratch.a, 0, 4)
    chunkHeaderScratch.F(0)
    val formType = chunkHeaderScratch.g()
    // "WAVE"
    if (formType != 1463899717) {
        nc.n_2.c("WavHeaderReader", "Unsupported form type: $formType")
        return false
    }
    return true
}

fun parseSeekTable(data: w_2): s7.b_2 {
    data.G(1)
    val length = data.w()
    val startOffsetOfSeekTable = data.b.toLong() + length
    // Integer division gives the number of points, so a length of 54 gives three and any remainder
    // under 18 is dropped.
    val size = length / 18
    var pointOffsets = LongArray(size)
    var pointTimesUs = LongArray(size);
    for (index in 0 until size) {
        val offset = data.o()
        // -1 ends the table early
        if (offset == -1L) {
            // copyOf(index) keeps only the points read so far, e.g. a -1 at index 2 leaves two
            // points.
            pointOffsets = pointOffsets.copyOf(index)
            pointTimesUs = pointTimesUs.copyOf(index)
            break
        }
        pointOffsets[index] = offset
        pointTimesUs[index] = data.o()
        data.G(2)
    }
    // G gets the distance from the current position data.b to the end computed before the loop,
    // which is nonzero when the loop stopped early or the length was not a multiple of 18.
    data.G((startOffsetOfSeekTable - data.b).toInt())
    return s7.b_2(pointOffsets, 17, pointTimesUs)
}

public fun parsePublicKey(key: String): PublicKey {
    // The PEM header, footer and newlines are stripped so that only the Base64 body reaches the
    // decoder; the decoded bytes must be an X.509-encoded RSA key, otherwise KeyFactory throws.
    val pubKeyString: String = key
        .replace("\n", "")
        .replace("-----BEGIN PUBLIC KEY-----", "")
        .replace("-----END PUBLIC KEY-----", "")

    val data: ByteArray = Base64.decode(pubKeyString, Base64.DEFAULT)
    val x509publicKey = X509EncodedKeySpec(data)
    val kf = KeyFactory.getInstance("RSA")
    return kf.generatePublic(x509publicKey)
}

/**
 * The data is signed as UTF-8 bytes and the signature is decoded with the URL-safe Base64
 * alphabet; any exception, such as bad Base64 or a non-RSA key, makes this return false instead of
 * throwing.
 */
public fun verifySignature(publicKey: PublicKey, data: String, signature: String): Boolean {
    return try {
        val sig: Signature = Signature.getInstance("SHA256withRSA")
        sig.initVerify(publicKey)
        sig.update(data.toByteArray(Charsets.UTF_8))
        sig.verify(Base64.decode(signature, Base64.URL_SAFE))
    } catch (e: Exception) {
        false
    }
}

/**
 * Blocks the caller for at most five seconds while the task runs on the executor from v_2.d(); the
 * holder is read after the wait whether or not the task has finished.
 */
public fun fetchOpenIdKey(kid: String): String? {
    val domain = "www." + v_2.q
    val certUrl = URL("https", domain, "/.well-known/oauth/openid/keys/")
    val lock = ReentrantLock()
    val condition = lock.newCondition()
    val selectionHolder = SelectionHolder()
    v_2.d().execute(t8_2(certUrl, selectionHolder, kid, lock, condition, 3))
    lock.withLock { condition.await(5000L, TimeUnit.MILLISECONDS) }
    return selectionHolder.value as String?
}

fun isMediaContentUri(uri: Uri?): Boolean {
    return uri != null && "content" == uri.scheme && "media" == uri.authority
}

/**
 * Reads chunk headers in turn, skipping each non-matching chunk, until one has targetChunkId; the
 * matching header is returned without skipping its body.
 */
fun findWavChunk(
        targetChunkId: Int,
        input: n_2,
        chunkHeaderScratch: w_2
): e_2 {
    var chunkHeader = e_2.a(input, chunkHeaderScratch)
    while (chunkHeader.a != targetChunkId) {
        nc.n_2.c("WavHeaderReader", "Ignoring unknown WAV chunk: ${chunkHeader.a}")
        // Example: a chunk whose size field is 100 is skipped as 108 bytes; a skip that does not
        // fit in an Int throws instead.
        var bytesToSkip = chunkHeader.b + 8 /* for chunk ID and size */
        if (bytesToSkip > Integer.MAX_VALUE) {
            throw o1_2.b(
                    "Chunk is too large (~2GB+) to skip; id: " + chunkHeader.a
            )
        }
        input.skipFully(bytesToSkip.toInt())
        chunkHeader = e_2.a(input, chunkHeaderScratch)
    }
    return chunkHeader
}

/**
 * Codes 1, 9, 11 and 12, like any unlisted value, fall to the else branch, so 9 gives "unknown
 * status code: 9".
 */
fun statusCodeToString(i: Int): String {
    return when (i) {
        -1 -> "SUCCESS_CACHE"
        0 -> "SUCCESS"
        2 -> "SERVICE_VERSION_UPDATE_REQUIRED"
        3 -> "SERVICE_DISABLED"
        4 -> "SIGN_IN_REQUIRED"
        5 -> "INVALID_ACCOUNT"
        6 -> "RESOLUTION_REQUIRED"
        7 -> "NETWORK_ERROR"
        8 -> "INTERNAL_ERROR"
        10 -> "DEVELOPER_ERROR"
        13 -> "ERROR"
        14 -> "INTERRUPTED"
        15 -> "TIMEOUT"
        16 -> "CANCELED"
        17 -> "API_NOT_CONNECTED"
        18 -> "DEAD_CLIENT"
        19 -> "REMOTE_EXCEPTION"
        20 -> "CONNECTION_SUSPENDED_DURING_CALL"
        21 -> "RECONNECTION_TIMED_OUT_DURING_UPDATE"
        22 -> "RECONNECTION_TIMED_OUT"
        else -> """unknown status code: $i"""
    }
}

// -1234567890 marks an omitted argument
fun k_2.orElseDefault(alternative: Int): Int {
    return if (alternative == -1234567890) d() else alternative
}

/**
 * Alpha is scaled to 0..1 with three decimals and Locale.US keeps the decimal point, so 0x80FF0000
 * gives "rgba(255,0,0,0.502)".
 */
fun colorToRgba(color: Int): String {
    return String.format(
            Locale.US, "rgba(%d,%d,%d,%.3f)",
            Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0
    )
}

/**
 * Fills eight slots from the table, most significant nibble first, then trims leading '0'
 * characters; zero is returned early because trimming would leave nothing. Negative values keep
 * all eight nibbles, since each shift is masked with 0xF.
 */
fun toHexString(value: Int): String {
    if (value == 0) {
        return "0"
    }
    val buf = CharArray(8).apply {
        this[0] = qj.b_2.a[(value shr 28) and 0xF]
        this[1] = qj.b_2.a[(value shr 24) and 0xF]
        this[2] = qj.b_2.a[(value shr 20) and 0xF]
        this[3] = qj.b_2.a[(value shr 16) and 0xF]
        this[4] = qj.b_2.a[(value shr 12) and 0xF]
        this[5] = qj.b_2.a[(value shr 8) and 0xF]
        this[6] = qj.b_2.a[(value shr 4) and 0xF]
        this[7] = qj.b_2.a[value and 0xF]
    }

    var firstNonZeroCharIndex = 0
    while (firstNonZeroCharIndex < buf.size && buf[firstNonZeroCharIndex] == '0') firstNonZeroCharIndex++

    val charCount = buf.size - firstNonZeroCharIndex
    return String(buf, firstNonZeroCharIndex, charCount)
}

/**
 * A key without "/" targets the default file named after the package plus "_preferences";
 * "file/key" with both parts non-empty puts the file in a and the key in b; more parts or an empty
 * part give null. Example: "a/b/c" returns null.
 */
fun parsePrefKey(context: Context, prefKey: String?): f_2? {
    if (!TextUtils.isEmpty(prefKey)) {
        val parts = prefKey!!.split("/".toPattern()).toTypedArray()
        if (parts.size != 1) {
            return if (parts.size == 2 && !TextUtils.isEmpty(parts[0]) && !TextUtils.isEmpty(parts[1])) {
                f_2().also {it.a = parts[0]; it.b = parts[1]}
            } else {
                return null
            }
        }
        return f_2().also {it.a = context.getPackageName() + "_preferences"; it.b = parts[0]}
    }
    return null
}

/**
 * Removals are queued on one editor per preferences file in prefsHelper.c, and every editor in
 * that map is then committed, including any already there before this call; unparseable keys are
 * only logged.
 */
fun clearKeys(application: Application, keys: HashSet<String?>) {
    val prefsHelper = hd.d0_2(application)
    val hashMap = prefsHelper.c
    for (keyToClear in keys) {
        val prefKey = parsePrefKey(application, keyToClear)
        if (prefKey == null) {
            Log.d("UserMessagingPlatform", "clearKeys: unable to process key: $keyToClear")
        } else {
            val str = prefKey.a as String
            if (!hashMap.containsKey(str)) {
                // Mode 0 opens the file as private, and the editor is stored so later keys for the
                // same file reuse it.
                hashMap.put(str, prefsHelper.b.getSharedPreferences(str, 0).edit())
            }
            (hashMap.get(str) as SharedPreferences.Editor).remove(prefKey.b as String?)
        }
    }
    val it: Iterator<*> = (hashMap.values as MutableCollection<*>).iterator()
    while (it.hasNext()) {
        (it.next() as SharedPreferences.Editor?)!!.commit()
    }
}

/**
 * Each s7.b_2 contributes its b as a parameter type and its c as the argument; getDeclaredMethod
 * finds only methods declared on cls itself, and invoke with a null receiver works only for static
 * methods.
 */
fun invokeStaticMethod(cls: Class<*>, methodToInvoke: String?, vararg paramsInOut: s7.b_2): Any? {
    val args = arrayOfNulls<Any>(paramsInOut.size )
    val args2 = arrayOfNulls<Class<*>>(paramsInOut.size )
    var i = 0
    while (i < paramsInOut.size ) {
        val current: s7.b_2 = paramsInOut[i]
        args2[i] = current.b as Class<*>
        args[i] = paramsInOut[i].c
        i++
    }
    return cls.getDeclaredMethod(methodToInvoke!!, *args2).invoke(null, *args)
}

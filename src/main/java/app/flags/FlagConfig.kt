/*
 * Holds one of four configurations chosen by the constructor and recorded in kind; data, prefix
 * and extra mean different things for each kind. Kind 0 tracks per-slot counts and reports on/off
 * transitions through getChangedFlags. Kind 2 wraps a Uri and derives modified copies, and kind 3
 * prints a class name and a linked list of name/value nodes, with trusted and changed acting as
 * print options. The flag methods create v4_2 objects that reference this config, and methods cast
 * fields to the type their kind stores, so calling one on another kind throws.
 */
package app.flags

import android.net.Uri
import com.google.android.gms.internal.measurement.v4_2
import com.google.android.gms.internal.measurement.w4_2
import network.FlagSource
import nodes.LinkedNode
import optional.Emptiable
import java.util.Arrays

/**
 * Holds one of several configurations; [kind] tells which constructor built it
 * and how the fields are to be read.
 */
class FlagConfig : FlagSource {
    /**
     * Kind 0 comes from the Int constructor, 1 from String and Boolean, 2 from Uri, and 3 from a
     * class name.
     */
    var kind: Int
    val data: Any?
    var prefix: Any? = null
    var extra: Any? = null
    var trusted: Boolean = false
    var changed: Boolean = false

    constructor(data: Uri, trusted: Boolean, changed: Boolean) {
        kind = 2
        this.data = data
        prefix = ""
        extra = ""
        this.trusted = trusted
        this.changed = changed
    }

    constructor(uri: Uri) : this(uri, false, false)

    constructor(idAds: String, trusted: Boolean) {
        kind = 1
        this.data = idAds
        this.trusted = trusted
        changed = true
        extra = ""
    }

    constructor(className: String, ignored: Int) : this(className)

    constructor(className: String) {
        kind = 3
        // prefix and extra share one head node, which toString skips by starting from its next
        // node.
        prefix = LinkedNode()
        extra = prefix
        trusted = false
        changed = false
        this.data = className
    }

    /**
     * data holds the counts, prefix the last reported on-state, and extra the change code for each
     * slot.
     */
    constructor(size: Int) {
        kind = 0
        data = LongArray(size)
        prefix = BooleanArray(size)
        extra = IntArray(size)
        Arrays.fill(data as LongArray, 0L)
        Arrays.fill(prefix as BooleanArray, false)
    }

    override fun isChanged(): Boolean {
        return changed
    }

    override fun isTrusted(): Boolean {
        return trusted
    }

    fun getChangedFlags(): IntArray? {
        synchronized(this) {
            // Only a config that is trusted and not yet changed gets diffed; afterwards changed is
            // true and trusted is false, so a repeat call returns null until both are reset.
            if (!trusted || changed) {
                return null
            }
            val dataSize = (data as LongArray).size
            for (i in (0..<dataSize)) {
                val on: Boolean = (data as LongArray)[i] > 0
                // Example: counts [3, 0] against prior states [false, true] give codes [1, 2],
                // where 1 means turned on, 2 turned off and 0 unchanged.
                if (on != (prefix as BooleanArray)[i]) {
                    (extra as IntArray)[i] = if (on) 1 else 2
                } else {
                    (extra as IntArray)[i] = 0
                }
                (prefix as BooleanArray)[i] = on
            }
            changed = true
            trusted = false
            // The same extra array is returned each time and is overwritten by the next diff.
            return extra as IntArray
        }
    }

    fun copyTrusted(): FlagConfig {
        // The copy keeps trusted, marks changed, and resets prefix and extra to empty strings.
        return FlagConfig(data as Uri, this.trusted, true)
    }

    fun withSkipGServices(): FlagConfig {
        // Throws if prefix is not the empty string that the Uri constructors set.
        check(prefix as String == "") { "Cannot set GServices prefix and skip GServices" }
        return FlagConfig(data as Uri, true, changed)
    }

    fun longFlag(def: Long, name: String): v4_2 {
        // reading the static field initializes w4_2 before the flag is created
        w4_2.f
        return v4_2(this, name, def, 0)
    }

    fun stringFlag(name: String, def: String): v4_2 {
        // reading the static field initializes w4_2 before the flag is created
        w4_2.f
        return v4_2(this, name, def, 3)
    }

    fun booleanFlag(name: String, def: Boolean): v4_2 {
        // reading the static field initializes w4_2 before the flag is created
        w4_2.f
        return v4_2(this, name, def, 1)
    }

    override fun toString(): String {
        if (kind != 3) {
            return super.toString()
        }
        // trusted omits null values; changed omits empty strings, collections and maps, absent
        // Emptiables, and zero-length arrays.
        val deepEmpty = trusted
        val avoidReadOnlyCollections: Boolean = changed

        // Example: class name Foo with nodes a=1, b=null and c="", with only changed set, prints
        // Foo{a=1, b=null}.
        return buildString(32) {
            append(data as String?).append('{')
            var prependSeparator = false
            var node = (prefix as LinkedNode).next as LinkedNode?
            while (node != null) {
                val value = node.value
                val skip = when {
                    value == null -> deepEmpty
                    avoidReadOnlyCollections -> when (value) {
                        is CharSequence -> value.isEmpty()
                        is Collection<*> -> value.isEmpty()
                        is Map<*, *> -> value.isEmpty()
                        is Emptiable -> !value.isPresent()
                        else -> value::class.java.isArray && java.lang.reflect.Array.getLength(value) == 0
                    }
                    else -> false
                }
                if (!skip) {
                    if (prependSeparator) {
                        append(", ")
                    } else {
                        prependSeparator = true
                    }
                    // A node without a name prints only its value.
                    var name = node.name as String?
                    if (name != null) {
                        append(name).append('=')
                    }
                    if (value == null || !value::class.java.isArray) {
                        append(value)
                    } else {
                        // Wrapping the value in an outer array lets deepToString handle primitive
                        // arrays; cutting the first and last characters turns [[1, 2]] into [1,
                        // 2].
                        name = Arrays.deepToString(arrayOf(value))
                        append(name, 1, name.length - 1)
                    }
                }
                node = node.next as LinkedNode?
            }
            append('}')
        }
    }
}

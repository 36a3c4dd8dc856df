/*
 * Records objects that reported a crash in a set backed by a WeakHashMap, so membership does not
 * keep those objects alive, and forwards the throwable to crash logging. Reporting does nothing
 * until enabled is set to true, while isShielded answers from whatever was recorded before.
 */
package app.fensatix

import category.LogCategory
import logging.CrashLogger

import java.util.Collections
import java.util.WeakHashMap

import report.BundleUtils

object FacebookSafeHandler {
    val shieldedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    var enabled = false

    fun reportCrash(obj: Any, t: Throwable?) {
        if (!enabled) return

        shieldedObjects.add(obj)
        // The logger and the sent bundle are used only when com.facebook.r0_2.c() returns true,
        // but the object is marked shielded either way.
        if (com.facebook.r0_2.c()) {
            CrashLogger.log(t)
            BundleUtils.create(t, LogCategory.FensaTix).send()
        }
    }

    fun isShielded(obj: Any): Boolean{
        return shieldedObjects.contains(obj)
    }
}

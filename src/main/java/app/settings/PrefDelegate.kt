/*
 * Reads and writes one integer preference through the owner's prefs, returning the given default
 * when absent; the property argument is unused.
 */
package app.settings

import kotlin.reflect.KProperty

class PrefDelegate(val prefKey: String, val defaultValue: Int) {
    operator fun getValue(thisRef: AppSettings, property: KProperty<*>): Int =
        thisRef.prefs.getInt(prefKey, defaultValue)

    operator fun setValue(thisRef: AppSettings, property: KProperty<*>, value: Int) {
        thisRef.prefs.edit().putInt(prefKey, value).apply()
    }
}

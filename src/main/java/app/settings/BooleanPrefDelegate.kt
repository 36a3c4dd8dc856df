/*
 * A property delegate that reads and writes a Boolean in the prefs of AppSettings under key.
 */
package app.settings

import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class BooleanPrefDelegate(val key: String, val defaultValue: Boolean) {

    operator fun getValue(thisRef: AppSettings, property: KProperty<*>): Boolean {
        var value: Boolean? = defaultValue
        val klass: KClass<*> = Boolean::class

        // Because klass is always Boolean::class, a read goes through getBoolean with defaultValue
        // as the fallback.
        when (klass) {
            String::class -> {
                val stored = thisRef.prefs.getString(key, value as? String) as Boolean?
                if (stored != null) {
                    value = stored
                }
            }
            Int::class -> value = thisRef.prefs.getInt(key, value as? Int ?: 0) as Boolean
            Long::class -> value = thisRef.prefs.getLong(key, value as? Long ?: 0L) as Boolean
            Float::class -> value = thisRef.prefs.getFloat(key, value as? Float ?: 0f) as Boolean
            Boolean::class -> value = thisRef.prefs.getBoolean(key, value ?: false)
            else -> throw IllegalArgumentException("Unsupported data type")
        }
        return value ?: defaultValue
    }

    operator fun setValue(thisRef: AppSettings, property: KProperty<*>, value: Boolean) {
        // apply() updates the in-memory prefs at once and writes to disk in the background.
        thisRef.prefs.edit().putBoolean(key, value).apply()
    }
}

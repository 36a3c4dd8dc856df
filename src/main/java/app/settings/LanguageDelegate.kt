/*
 * Reads and writes the selected language code under one preference key, returning "en" when
 * nothing is stored.
 */
package app.settings

import kotlin.reflect.KProperty

class LanguageDelegate {
    operator fun getValue(thisRef: AppSettings, property: KProperty<*>): String {
        return thisRef.prefs.getString("language_selected", "en") ?: "en"
    }

    operator fun setValue(thisRef: AppSettings, property: KProperty<*>, value: String) {
        thisRef.prefs.edit().putString("language_selected", value).apply()
    }
}

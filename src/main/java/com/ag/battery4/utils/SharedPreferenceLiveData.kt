package com.ag.battery4.utils

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * The value stored under key, sent when observed and again on each change of that key.
 */
class SharedPreferenceLiveData(val prefs: SharedPreferences, val key: String) : LiveData<Any?>() {
    /**
     * Kept in a field, because SharedPreferences holds registered listeners only weakly.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
        if (changed == key) value = prefs.all[key]
    }

    override fun onActive() {
        // Read before registering, so an observer gets the value even if the key never changes.
        value = prefs.all[key]
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() = prefs.unregisterOnSharedPreferenceChangeListener(listener)
}

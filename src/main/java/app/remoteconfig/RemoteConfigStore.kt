/*
 * Saves remote config values into a SharedPreferences file named by each subclass and reads them
 * back, falling back to each key's defaults. The application field must be set before preferences
 * is first read, or the lateinit access throws.
 */
package app.remoteconfig

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.tracking.BooleanConfigKey
import app.tracking.ConfigKey
import app.tracking.ListConfigKey
import app.tracking.LongConfigKey
import app.tracking.StringConfigKey
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

abstract class RemoteConfigStore {
  lateinit var application: Application

  abstract val preferencesName: String

  val preferences: SharedPreferences
    get() = application.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)

  abstract fun fetchRemoteValues(remoteConfig: FirebaseRemoteConfig)

  // Copies one remote value into the preferences, falling back to the key's default on failure.
  fun FirebaseRemoteConfig.storeRemoteValue(keyType: ConfigKey) {
    preferences.edit {
      val key = keyType.key
      if (keyType is BooleanConfigKey) {
        val enabled = runCatching { getBoolean(key) }
          .getOrElse { keyType.enabled }

        putBoolean(key, enabled)
      } else if (keyType is StringConfigKey) {
        val value = runCatching { getString(key) }
          .getOrElse { keyType.defaultValue }
        putString(key, value)
      } else if (keyType is LongConfigKey) {
        val value = runCatching { getLong(key) }
          .getOrElse { keyType.value }
        putLong(key, value)
      }else if (keyType is ListConfigKey) {
        // The default list is joined with commas, so [5, 10] is stored as "5,10".
        val fetchedValues = runCatching { getString(key) }
          .getOrElse { keyType.values.joinToString(",") }
        putString(key, fetchedValues)
      }
    }
  }

  fun getStringOrDefault(keyType: StringConfigKey): String {
    // A blank stored string counts as missing, so "" or "  " returns defaultValue.
    return runCatching { preferences.getString(keyType.key, keyType.defaultValue)?.takeIf { it.isNotBlank() } }
      .getOrNull() ?: keyType.defaultValue
  }

  fun getIntListOrDefault(keyType: ListConfigKey): List<Int> {
    // Pieces that do not parse are dropped, so "5, 10" gives [5] and "" gives an empty list. Only
    // an exception falls back to the defaults, keeping just the Int entries.
    return runCatching {
      preferences.getString(keyType.key, keyType.values.joinToString(","))
        ?.split(",")
        ?.mapNotNull { it.toIntOrNull() }
    }.getOrNull() ?: keyType.values.filterIsInstance<Int>()
  }


  fun getBooleanOrDefault(keyType: BooleanConfigKey): Boolean {
    // If the key holds a value of another type, getBoolean throws, and enabled is returned.
    return runCatching { preferences.getBoolean(keyType.key, keyType.enabled) }
      .getOrDefault(keyType.enabled)
  }
}

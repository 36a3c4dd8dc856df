package app.locale

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.settings.AppSettings

object LocaleHelper {
    /**
     * Saves the chosen language and applies it to the app's activities.
     */
    fun setLocale(context: Context, languageCode: String) {
        // Saved before applying, because setApplicationLocales recreates the running activities.
        AppSettings().languageSelected = languageCode
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode))
    }
}

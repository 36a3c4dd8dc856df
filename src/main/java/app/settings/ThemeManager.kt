/*
 * Persists theme configs as JSON files under the app's files directory, one folder per theme id,
 * and keeps a JSON array of saved ids plus a current id in SharedPreferences. downloadTheme writes
 * a theme's config.json on a background coroutine and reports through a callback; loadTheme reads
 * it back, and getSavedThemes and getCurrentTheme resolve stored ids through loadTheme. The id
 * list and the files are kept separately: saveThemeId only records the id.
 */
package app.settings

import android.app.Application
import android.content.SharedPreferences
import android.util.Log
import app.model.ThemeConfig
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileReader

class ThemeManager(
    val context: Application,
    val prefs: SharedPreferences
) {

    // Private helper function that saves the theme config using ThemeConfig data class.
    private suspend fun saveThemeConfig(
        themeId: String,
        thumbnailUrl: String,
        animationUrl: String,
        soundUrl: String,
        fontId: Int,
        categoryId: String,
        fromRemote: Boolean
    )  {
        Log.i("ThemeManager", "createConfigJson: " +soundUrl)
        val config = ThemeConfig(
            themeId = themeId,
            thumbnailUrl = thumbnailUrl,
            animationUrl = animationUrl,
            soundUrl = soundUrl,
            fontId = fontId,
            categoryId = categoryId,
            fromRemote = fromRemote
        )
        val themesFolder = File(context.filesDir, "themes")
        val themeFolder = File(themesFolder, themeId)
        // The mkdirs results are not checked; if a folder can't be made, writeText throws and
        // downloadTheme reports failure.
        themesFolder.mkdirs()
        themeFolder.mkdirs()
        val configFile = File(themeFolder, "config.json")
        val configObj = Gson().toJson(config)
        withContext(Dispatchers.IO) {
            configFile.writeText(configObj)
        }
    }

    fun downloadTheme(theme: ThemeConfig, callback: (success: Boolean) -> Unit) {
        // Note: All file I/O should be on a background thread.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            try {
                saveThemeConfig(
                    themeId = theme.themeId,
                    thumbnailUrl = theme.thumbnailUrl,
                    animationUrl = theme.animationUrl,
                    soundUrl = theme.soundUrl,
                    fontId = theme.fontId,
                    categoryId = theme.categoryId,
                    fromRemote = theme.fromRemote
                )
                callback(true)
            } catch (e: Exception) {
                // Any exception from creating folders, serializing or writing ends here and yields
                // callback(false).
                Log.e("ThemeManager", "Error downloading theme images 2: ${e.message}")
                callback(false)
            }
        }
    }

    // --- Saved Themes Functions ---

    fun getSavedThemeIds(): ArrayList<String> {
        val gson = Gson()
        val savedJson = prefs.getString("savedThemes", null)
        // A missing or empty entry gives an empty list; otherwise the stored JSON array is parsed,
        // and malformed JSON throws from Gson.
        return if (savedJson.isNullOrEmpty()) {
            ArrayList()
        } else {
            val array = gson.fromJson(savedJson, Array<String>::class.java)
            ArrayList(array.toList())
        }
    }

    fun getSavedThemes(): ArrayList<ThemeConfig> {
        val savedThemeIds = getSavedThemeIds()
        val savedThemes = ArrayList<ThemeConfig>()
        for (id in savedThemeIds) {
            // Ids whose config is missing or unreadable are dropped, so the result can be shorter
            // than the id list, in the same order.
            loadTheme(id)?.let { savedThemes.add(it) }
        }
        Log.i("ThemeManager", "getSavedThemesFromPref: theme = $savedThemes")
        return savedThemes
    }

    fun loadTheme(themeId: String): ThemeConfig? {
        return try {
            val themesFolder = File(context.filesDir, "themes")
            val themeFolder = File(themesFolder, themeId)
            val configFile = File(themeFolder, "config.json")
            // A missing file returns null, and any read or parse error is turned into null by the
            // catch.
            if (!configFile.exists()) return null
            val gson = Gson()
            FileReader(configFile).use { reader -> gson.fromJson(reader, ThemeConfig::class.java) }
        } catch (e: Exception) {
            null
        }
    }

    fun getCurrentTheme(): ThemeConfig? {
        return prefs.getString("currentThemeId", null)?.let { loadTheme(it) }
    }

    fun saveThemeId(themeId: String) {
        val savedIds = getSavedThemeIds()
        // Duplicates are skipped: with ["a"] stored, saving "b" writes ["a","b"], while saving "a"
        // writes nothing.
        if (!savedIds.contains(themeId)) {
            savedIds.add(themeId)
            val gson = Gson()
            val json = gson.toJson(savedIds)
            prefs.edit().putString("savedThemes", json).apply()
        }
    }

    fun isThemeDownloaded(themeId: String): Boolean {
        val themesFolder = File(context.filesDir, "themes")
        val themeFolder = File(themesFolder, themeId)
        // Only the folder is checked, not config.json, so a folder left by a failed write still
        // counts as downloaded.
        return themeFolder.exists() && themeFolder.isDirectory
    }
}

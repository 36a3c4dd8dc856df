/*
 * View model holding the home theme state and reading category and theme lists from JSON strings
 * supplied by FeatureFlagManager. Each loader parses the whole string on every call.
 */
package home.theme

import app.model.CategoryInfo
import app.model.Theme
import app.parser.ThemeJsonParser
import app.tracking.CategoryKey
import app.tracking.FeatureFlagManager
import app.tracking.ThemeKey
import app.ui.base.BaseViewModel
import data.ThemeRepository
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONTokener

class ThemeListStore(
    val defaultThemeRepository: ThemeRepository
) : BaseViewModel() {

    /**
     * Null means no pending event; ThemeSelectionCollector resets it to null after handling each
     * one.
     */
    val themeState = MutableStateFlow<HomeEvent?>(null)

    var loaded: Boolean = false

    fun loadCategories(): List<CategoryInfo> = try {
        // Any failure, including a value that is not a JSON array and so fails the cast, yields an
        // empty list.
        val json = JSONTokener(FeatureFlagManager.instance.getStringOrDefault(CategoryKey.INSTANCE)).nextValue() as JSONArray
        ThemeJsonParser.parseCategories(json)
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }

    fun loadThemes(): List<Theme> = try {
        // Follows the same parse path as loadCategories, and any failure likewise gives an empty
        // list.
        val json = JSONTokener(FeatureFlagManager.instance.getStringOrDefault(ThemeKey.INSTANCE)).nextValue() as JSONArray
        ThemeJsonParser.parseThemes(json)
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}

package home.theme

import app.model.CategoryInfo
import app.model.Theme
import app.parser.ThemeJsonParser
import app.repository.DefaultThemeRepository
import app.tracking.CategoryKey
import app.tracking.RemoteConfig
import app.tracking.ThemeKey
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONTokener

class ThemeListStore(
    val defaultThemeRepository: DefaultThemeRepository
) : BaseViewModel() {

    val themeState = MutableStateFlow<HomeEvent?>(null)

    /**
     * Set externally to record that the lists have been loaded.
     */
    var loaded: Boolean = false

    /**
     * A missing or malformed categories config gives an empty list instead of throwing.
     */
    fun loadCategories(): List<CategoryInfo> = try {
        val json = JSONTokener(RemoteConfig.instance.config().getString(CategoryKey)).nextValue() as JSONArray
        ThemeJsonParser.parseCategories(json)
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }

    /**
     * A missing or malformed themes config gives an empty list instead of throwing.
     */
    fun loadThemes(): List<Theme> = try {
        val json = JSONTokener(RemoteConfig.instance.config().getString(ThemeKey)).nextValue() as JSONArray
        ThemeJsonParser.parseThemes(json)
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}

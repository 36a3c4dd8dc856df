/*
 * Turns JSON arrays of categories and themes into model lists, one entry per element in array
 * order. A missing or mistyped field falls back to a default instead of failing the parse, but an
 * element that is not a JSON object still throws.
 */
package app.parser

import app.model.CategoryInfo
import app.model.Theme
import org.json.JSONArray

object ThemeJsonParser {
    fun parseCategories(jsonArray: JSONArray): ArrayList<CategoryInfo> {
        val categories = ArrayList<CategoryInfo>()
        for (i in 0 until jsonArray.length()) {
            val json = jsonArray.getJSONObject(i)
            // getString throws when the key is absent, so runCatching turns a missing id into an
            // empty string.
            val id = runCatching { json.getString("id") }.getOrElse { "" }
            val name = runCatching { json.getString("name") }.getOrElse { "" }
            // Every parsed category starts unselected.
            categories.add(CategoryInfo(id, name, false))
        }
        return categories
    }

    fun parseThemes(jsonArray: JSONArray): ArrayList<Theme> {
        val items = ArrayList<Theme>()
        for (i in 0 until jsonArray.length()) {
            val json = jsonArray.getJSONObject(i)
            val id = runCatching { json.getString("id") }.getOrElse { "" }
            val textColor = runCatching { json.getString("text_color") }.getOrElse { "" }
            val categoryId = runCatching { json.getString("category_id") }.getOrElse { "" }
            val thumbUrl = runCatching { json.getString("thumb_url") }.getOrElse { "" }
            val soundUrl = runCatching { json.getString("sound_url") }.getOrElse { "" }
            val animationUrl = runCatching { json.getString("animatation_url") }.getOrElse { "" }
            // An absent or non-boolean free value counts as free.
            val free = runCatching { json.getBoolean("free") }.getOrElse { true }
            // Every parsed theme gets 0 as its second constructor argument.
            items.add(Theme(id, 0, categoryId, textColor, thumbUrl, soundUrl, animationUrl, free))
        }
        return items
    }
}

/*
 * Routes a view click to one of several handlers, chosen by an integer type. The data and listener
 * values are cast to the pair that this type expects. Category, language and language-picker
 * clicks skip items that are already selected or chosen, while theme, font and font-unlock clicks
 * always go through. If the arguments do not match the type, the casts throw ClassCastException
 * when the view is clicked, not when the listener is built.
 */
package app.category.ui

import android.view.View
import app.fonts.ui.FontAdapter
import app.model.CategoryInfo
import app.model.FontModel
import app.model.LanguageItem
import app.model.Theme
import app.unlock.actions.FontUnlockAction
import language.LanguageAdapter
import language.picker.LanguagePickerAdapter

class ItemClickListener(
    private val data: Any?,
    private val type: Int,
    private val listener: Any?
) : View.OnClickListener {

    // Click on a category that hands it to a selection callback
    constructor(category: CategoryInfo, onSelectedCategory: (CategoryInfo) -> Unit) : this(category, 1, onSelectedCategory)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        // Types 0 to 5 each have their own branch, and any other value falls to the font unlock
        // branch.
        when (this.type) {
            0 -> { // CategoryAdapter
                val categoryInfo = this.data as CategoryInfo
                val adapter = this.listener as CategoryAdapter
                // A tap on the category that is already selected does nothing.
                if (!categoryInfo.selected) {
                    adapter.onCategorySelected(categoryInfo)
                }
            }
            1 -> { // category selection callback
                val onSelectedCategory = this.listener as (CategoryInfo) -> Unit
                val categoryInfo = this.data as CategoryInfo
                onSelectedCategory.invoke(categoryInfo)
            }
            // Here data holds the receiver and listener holds the item, which is the reverse of
            // the category and language branches; the two font branches follow the same order as
            // this one.
            2 -> { // theme selection callback
                val onSelectedTheme = this.data as (Theme) -> Unit
                val theme = this.listener as Theme
                onSelectedTheme.invoke(theme)
            }
            3 -> { // LanguageAdapter
                val languageItem = this.data as LanguageItem
                val adapter = this.listener as LanguageAdapter
                if (!languageItem.chosen) {
                    adapter.onLanguageSelected(languageItem)
                }
            }
            4 -> { // FontAdapter
                val adapter = this.data as FontAdapter
                val fontModel = this.listener as FontModel
                adapter.onClickListener(fontModel)
            }
            5 -> { // LanguagePickerAdapter
                val languageItem = this.data as LanguageItem
                val adapter = this.listener as LanguagePickerAdapter
                // Same guard as in type 3: a language already marked chosen is not selected again.
                if (!languageItem.chosen) {
                    adapter.onLanguageSelected(languageItem)
                }
            }
            else -> { // FontUnlockAction
                val action = this.data as FontUnlockAction
                val fontModel = this.listener as FontModel
                action.onItemClick(fontModel)
            }
        }
    }
}

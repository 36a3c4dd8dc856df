/*
 * Home event carrying a picked theme; two events are equal exactly when their themes are equal.
 */
package home.theme

import app.model.Theme

class SelectThemeEvent(val theme: Theme) : HomeEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectThemeEvent) return false

        // StateFlow skips a value equal to its current one, so the same theme posted twice emits
        // once unless the state was cleared in between.
        if (theme != other.theme) return false

        return true
    }

    override fun hashCode(): Int {
        return theme.hashCode()
    }

    override fun toString(): String {
        return "SelectTheme(theme=$theme)"
    }
}

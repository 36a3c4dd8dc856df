package app.gallery

/**
 * Reloads the gallery when its preference changes: kind 0 the saved themes, else the current theme id.
 */
class ThemePreferenceObserver(val viewModel: GalleryViewModel, val kind: Int) : (Any?) -> Unit {
    /**
     * The value is ignored. Any kind other than 0 reloads the current theme id.
     */
    override fun invoke(value: Any?) {
        if (kind == 0) viewModel.loadThemes() else viewModel.loadCurrentThemeId()
    }
}

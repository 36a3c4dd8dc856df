package app.gallery

import androidx.lifecycle.MutableLiveData
import app.model.ThemeConfig
import app.settings.ThemeManager
import app.ui.base.BaseViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Holds the saved themes and the applied theme's id for the gallery screen; neither loads until
 * its load method is called.
 */
class GalleryViewModel : BaseViewModel(), KoinComponent {
    /**
     * Resolved by Koin on first use, so Koin must be started before either load method runs.
     */
    val themeManager: ThemeManager by inject()
    val themeList = MutableLiveData<List<ThemeConfig>>()
    val currentThemeId = MutableLiveData<String?>()

    /**
     * The saved themes, the most recently saved first.
     */
    fun loadThemes() {
        themeList.value = themeManager.getSavedThemes().reversed()
    }

    /**
     * The applied theme's id, or "" (no theme marked) before any theme has been applied.
     */
    fun loadCurrentThemeId() {
        currentThemeId.value = themeManager.prefs.getString("currentThemeId", "")
    }
}

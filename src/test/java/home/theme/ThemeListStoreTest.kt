/*
 * Checks that the theme list store is empty until remote values are fetched. After the fetch it
 * must serve the catalogue's three categories and nine themes. The test also checks that a theme
 * maps onto a ThemeConfig field by field.
 */
package home.theme

import app.model.CategoryInfo
import app.model.Theme
import app.tracking.FeatureFlagManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import data.ThemeRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemeListStoreTest {

    @Test
    fun listsTheServedCatalogueOnceFetched() {
        FeatureFlagManager.instance.application = RuntimeEnvironment.getApplication()
        val store = ThemeListStore(ThemeRepository())
        // Before the fetch the store has nothing to list.
        assertEquals(emptyList<Theme>(), store.loadThemes())

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetchAndActivate()
        FeatureFlagManager.instance.fetchRemoteValues(remoteConfig)

        assertEquals(
            listOf(CategoryInfo("1", "Neon", false), CategoryInfo("2", "Nature", false), CategoryInfo("3", "Space", false)),
            store.loadCategories()
        )
        val themes = store.loadThemes()
        assertEquals(9, themes.size)
        // Only themes 1 and 4 are free, listed in catalogue order.
        assertEquals(listOf("1", "4"), themes.filter { it.isFree }.map { it.id })
        // The one theme whose sound ends in .mp4; single fails if there are none or several.
        val video = themes.single { it.sound.endsWith(".mp4") }
        assertEquals(
            Theme(
                "5", 0, "2", "#FFFFFF",
                "file:///android_asset/theme_5.png",
                "file:///android_asset/theme_video.mp4",
                "file:///android_asset/theme_5.png",
                false
            ),
            video
        )
        // The conversion keeps id, thumbnail, animation, sound and category id, here category 2.
        val config = video.toThemeConfig()
        assertEquals(listOf("5", video.thumbnail, video.animation, video.sound, "2"),
            listOf(config.themeId, config.thumbnailUrl, config.animationUrl, config.soundUrl, config.categoryId))
    }
}

/*
 * Resolves parts of the Koin graph, then checks that the gallery lists saved themes with the
 * latest saved first. Two themes are downloaded and their ids saved. A latch with count 2 waits up
 * to five seconds for both download callbacks before the gallery loads.
 */
package di

import app.gallery.GalleryViewModel
import app.model.ThemeConfig
import app.settings.AudioPlayer
import app.settings.ThemeManager
import home.theme.ThemeListStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ModulesTest {

    @Test
    fun graphResolvesAndGalleryListsSavedThemesNewestFirst() {
        // Resolving these only checks that their definitions build; the values are not used.
        get<ThemeListStore>(ThemeListStore::class.java)
        get<AudioPlayer>(AudioPlayer::class.java)
        val manager = get<ThemeManager>(ThemeManager::class.java)
        val written = CountDownLatch(2)
        for (id in listOf("a", "b")) {
            manager.downloadTheme(ThemeConfig(id, "", "", "", 0, "1", true)) { written.countDown() }
            manager.saveThemeId(id)
        }
        assertTrue(written.await(5, TimeUnit.SECONDS))

        val gallery = get<GalleryViewModel>(GalleryViewModel::class.java)
        gallery.loadThemes()

        // "a" was saved before "b", so the gallery must list b then a.
        assertEquals(listOf("b", "a"), gallery.themeList.value!!.map { it.themeId })
    }
}

package app.settings

import android.content.Context
import app.model.ThemeConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ThemeManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = ThemeManager(app, app.getSharedPreferences("Battery4", Context.MODE_PRIVATE))

    @Test
    fun downloadWritesTheConfigAndIdsAreKept() {
        val theme = ThemeConfig("7", "file:///android_asset/theme_7.png", "file:///android_asset/theme_7.png",
            "file:///android_asset/theme_sound.wav", 2, "3", true)
        // The download may call back on another thread. The latch waits up to five seconds, and a
        // timeout fails the first assertion.
        val done = CountDownLatch(1)
        var result = false
        manager.downloadTheme(theme) { success ->
            result = success
            done.countDown()
        }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertTrue(result)

        val json = JSONObject(File(app.filesDir, "themes/7/config.json").readText())
        assertEquals("file:///android_asset/theme_sound.wav", json.getString("soundUrl"))
        assertTrue(manager.isThemeDownloaded("7"))
        // The config read back from disk equals the one written, field for field.
        assertEquals(theme, manager.loadTheme("7"))

        manager.saveThemeId("7")
        // An id saved twice is kept once, in first-save order. An id with no downloaded config
        // stays in the id list but yields no theme.
        manager.saveThemeId("missing")
        manager.saveThemeId("7")
        assertEquals(listOf("7", "missing"), manager.getSavedThemeIds())
        assertEquals(listOf(theme), manager.getSavedThemes())

        // currentThemeId is the key getCurrentTheme reads.
        manager.prefs.edit().putString("currentThemeId", "7").commit()
        assertEquals(theme, manager.getCurrentTheme())
    }
}

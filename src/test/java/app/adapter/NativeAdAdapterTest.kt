package app.adapter

import androidx.fragment.app.FragmentActivity
import app.model.CategoryInfo
import app.model.Theme
import com.batterycharging.artcharginganimation.chargermaster.R
import home.theme.ThemeListAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdAdapterTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun theme(id: String) = Theme(id, 0, "c", "", "", "", "", true)

    /** The grid's rows: "ad" for a slot, else the category name or theme id at that row. */
    private fun grid(items: List<Any>, settings: AdSettings): List<String> {
        val themes = ThemeListAdapter({ null }, { null })
        val adapter = NativeAdAdapter(activity, themes, settings)
        themes.submitList(items)
        return (0 until adapter.itemCount).map { row ->
            if (adapter.getItemViewType(row) == 2) "ad"
            else when (val item = themes.currentList[adapter.adManager.getOriginalPosition(row)]) {
                is CategoryInfo -> item.name
                else -> (item as Theme).id
            }
        }
    }

    @Test
    fun everyThemeHasARowAndTheSlotsStandWhereTheRulesPutThem() {
        // home: a slot at 3, then every 5th row after the first
        val home = AdSettings(R.layout.layout_native_home_3, false).apply {
            secondPosition = 10; repeatInterval = 5; interleaved = true; firstPosition = 3
        }
        val list = listOf(CategoryInfo("1", "Fire", false), theme("101"), theme("102"),
            CategoryInfo("2", "Ice", false), theme("201"), theme("202"), theme("203"))
        assertEquals(listOf("Fire", "101", "102", "ad", "Ice", "201", "ad", "202", "203"), grid(list, home))

        // all themes: a slot at 2, then every 6 rows
        val allThemes = AdSettings(R.layout.layout_native_home_3, false).apply {
            secondPosition = 2; repeatInterval = 6; interleaved = true
        }
        assertEquals(listOf("203", "202", "ad", "201"), grid(listOf(theme("203"), theme("202"), theme("201")), allThemes))
    }
}

package app.fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import app.model.FontModel
import com.batterycharging.artcharginganimation.chargermaster.R

/**
 * The fonts a theme can be shown in; a font's source is its resource id. Not in a package named
 * `fonts`: that folder on the classpath would hide the system fonts Robolectric's native graphics load.
 */
object FontLoader {
    /**
     * Throws Resources.NotFoundException when source is not a font resource.
     */
    fun load(source: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, source)

    /**
     * A new list on each call, with every font unselected.
     */
    fun defaultFonts() = listOf(
        FontModel("1", R.font.font_1, false),
        FontModel("2", R.font.font_2, false),
        FontModel("3", R.font.font_3, false),
    )
}

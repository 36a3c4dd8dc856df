/*
 * The eight offered languages, each with a code, a display name and a flag drawable, and both
 * flags false.
 */
package languages

import app.model.LanguageItem
import com.batterycharging.artcharginganimation.chargermaster.R

/**
 * The languages the app offers, shared by the first-run and settings language screens.
 */
object LanguageList {
    /**
     * Indonesian is listed under "in", the code that Java's Locale has long used for it.
     */
    val languages = listOf(
        LanguageItem("en", "English", R.drawable.flag_en, false, false),
        LanguageItem("es", "Español", R.drawable.flag_es, false, false),
        LanguageItem("fr", "Français", R.drawable.flag_fr, false, false),
        LanguageItem("de", "Deutsch", R.drawable.flag_de, false, false),
        LanguageItem("pt", "Português", R.drawable.flag_pt, false, false),
        LanguageItem("hi", "हिन्दी", R.drawable.flag_hi, false, false),
        LanguageItem("in", "Bahasa Indonesia", R.drawable.flag_in, false, false),
        LanguageItem("vi", "Tiếng Việt", R.drawable.flag_vi, false, false)
    )
}

/*
 * Handles the language settings buttons. Action 1 applies the first chosen item's language code
 * through LocaleHelper, and every action then navigates up.
 */
package language

import android.view.View
import androidx.navigation.fragment.findNavController
import app.locale.LocaleHelper
import com.ag.battery4.ui.settings.language.LanguageSettingsFragment

/**
 * The language settings' buttons: back (0) leaves unchanged, Done (1) applies the chosen language.
 */
class LanguageClickListener(val fragment: LanguageSettingsFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (action == 1) {
            // With no row chosen, nothing is applied and the screen still closes.
            fragment.languageAdapter.currentList.firstOrNull { it.chosen }?.let {
                LocaleHelper.setLocale(fragment.getSafeContext(), it.languageCode)
            }
        }
        fragment.findNavController().navigateUp()
    }
}

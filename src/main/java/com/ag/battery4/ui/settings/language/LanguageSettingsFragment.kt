/*
 * Shows the shared language list in a RecyclerView, marks the saved language as chosen, and wires
 * the back and done buttons. BaseFragment inflates the binding first and then calls setupViews,
 * which creates the adapter lazily on first use.
 */
package com.ag.battery4.ui.settings.language

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ag.battery4.databinding.FragmentLanguageSettingsBinding
import app.ui.base.BaseFragment
import language.LanguageAdapter
import language.LanguageClickListener
import languages.LanguageList
import app.settings.AppSettings

class LanguageSettingsFragment : BaseFragment<FragmentLanguageSettingsBinding>() {

    private val settingsModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppSettings() }

    val languageAdapter by lazy { LanguageAdapter() }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentLanguageSettingsBinding.inflate(inflater, null, false)
    }

    override fun setupViews(view: View) {
        binding.recyclerView.adapter = languageAdapter
        // The items come from the shared LanguageList.languages, whose chosen flags SplashActivity
        // also clears before it opens language selection.
        languageAdapter.submitList(LanguageList.languages)
        val languageCode = settingsModel.languageSelected
        // Move the selection mark from the previously chosen item to the saved language
        val languages = languageAdapter.currentList
        // Only the first chosen item is cleared. notifyItemChanged makes that row redraw, because
        // the adapter does not notice a field changing inside an item.
        val indexChosen = languages.indexOfFirst { it.chosen }
        if (indexChosen != -1) {
            languages[indexChosen].chosen = false
            languageAdapter.notifyItemChanged(indexChosen)
        }
        val indexNew = languages.indexOfFirst { languageCode == it.languageCode }
        // If the saved code matches no item, no row ends up marked.
        if (indexNew != -1) {
            languages[indexNew].chosen = true
            languageAdapter.notifyItemChanged(indexNew)
        }
        // Back and done share one listener class and are told apart by index 0 and 1.
        binding.btnBack.setOnClickListener(LanguageClickListener(this, 0))
        binding.btnDone.setOnClickListener(LanguageClickListener(this, 1))
    }
}

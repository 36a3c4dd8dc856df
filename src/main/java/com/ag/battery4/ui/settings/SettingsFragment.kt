/*
 * Builds the settings screen from stored app settings. It hides the rate row once rating is marked
 * finished, shows the saved language's display name, and wires six rows to one click listener
 * class. BaseFragment inflates the binding before it calls setupViews.
 */
package com.ag.battery4.ui.settings

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ag.battery4.databinding.FragmentSettingsBinding
import app.ui.base.BaseFragment
import languages.LanguageList
import app.settings.AppSettings
import settings.click.SettingsClickListener

class SettingsFragment : BaseFragment<FragmentSettingsBinding>() {

    private val settingsModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppSettings() }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentSettingsBinding.inflate(inflater, null, false)
    }

    override fun setupViews(view: View) {
        var rateVisibility = View.VISIBLE
        // The rate row and its companion view share one visibility, so they appear or vanish
        // together.
        if (settingsModel.isFinishRate) {
            rateVisibility = View.GONE
        }
        binding.llRate.visibility = rateVisibility
        binding.viewRate.visibility = rateVisibility

        val language = settingsModel.languageSelected
        val name =
            LanguageList.languages.find { language == it.languageCode }?.languageName
        binding.tvLanguageValue.text = name

        // Every row uses the same listener class with a distinct index from 0 to 5, and the index
        // is how the rows are told apart.
        binding.llLanguage.setOnClickListener(SettingsClickListener(this, 0))
        binding.llHelp.setOnClickListener(SettingsClickListener(this, 1))
        binding.llShare.setOnClickListener(SettingsClickListener(this, 2))
        binding.llRate.setOnClickListener(SettingsClickListener(this, 3))
        binding.llPolicy.setOnClickListener(SettingsClickListener(this, 4))
        binding.llTos.setOnClickListener(SettingsClickListener(this, 5))
    }
}

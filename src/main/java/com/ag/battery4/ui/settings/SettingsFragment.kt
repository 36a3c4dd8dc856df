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
        var isVisibleUiRate = View.VISIBLE
        // The rate row and its divider stay visible until the rate flow is marked finished, then
        // both are hidden together.
        if (settingsModel.isFinishRate) {
            isVisibleUiRate = View.GONE
        }
        binding.llRate.visibility = isVisibleUiRate
        binding.viewRate.visibility = isVisibleUiRate

        val language = settingsModel.languageSelected
        val name =
            LanguageList.languages.find { language == it.languageCode }?.languageName
        binding.tvLanguageValue.text = name

        // Each row passes a distinct index to the shared listener, which picks the action from it;
        // reordering these numbers changes which row does what.
        binding.llLanguage.setOnClickListener(SettingsClickListener(this, TAG_ID))
        binding.llHelp.setOnClickListener(SettingsClickListener(this, 1))
        binding.llShare.setOnClickListener(SettingsClickListener(this, 2))
        binding.llRate.setOnClickListener(SettingsClickListener(this, 3))
        binding.llPolicy.setOnClickListener(SettingsClickListener(this, 4))
        binding.llTos.setOnClickListener(SettingsClickListener(this, 5))
    }

    companion object {
        private const val TAG_ID = 0
    }
}

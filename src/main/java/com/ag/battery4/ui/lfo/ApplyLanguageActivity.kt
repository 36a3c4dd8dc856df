package com.ag.battery4.ui.lfo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ag.battery4.MainActivity
import com.ag.battery4.databinding.ActivityApplyLanguageBinding
import com.ag.battery4.ui.onboarding.OnboardingActivity
import base.BaseActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.model.LanguageItem
import app.locale.LocaleHelper

/**
 * Shows the language picked on the previous screen and, after a short delay, a next button.
 * Tapping it applies that locale and starts the main screen if the first flow is finished,
 * otherwise onboarding, closing this screen in both cases.
 */
class ApplyLanguageActivity : BaseActivity<ActivityApplyLanguageBinding>() {

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ActivityApplyLanguageBinding.inflate(layoutInflater, null, false)

    private val initialLanguage by lazy {
        // Null when the extra is missing; then the row stays empty and the locale is left
        // unchanged.
        intent?.getParcelableExtra<LanguageItem>("data")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs a launch event, plus a second one only in the first session.
        com.facebook.appevents.o_2.i("launch_apply_language")
        if (prefs.isFirstSession()) {
            com.facebook.appevents.o_2.i("ufo_language_apply")
        }
    }


    override fun initViews() {
        initialLanguage?.let {
            binding.imgItemFlag.setImageResource(it.flagResId)
            binding.tvItemName.setText(it.languageName)
            binding.imgItemSelect.setSelected(true)
        }
        // Cancels an earlier delay in case initViews runs again, so only one pending reveal
        // exists.
        delayJob?.cancel()
        // The button appears 500 ms after setup; the job is tied to lifecycleScope.
        delayJob = lifecycleScope.launch {
            delay(500)
            binding.tvNextNew.visibility = View.VISIBLE
        }

        binding.tvNextNew.setOnClickListener {
            openNextScreen()
        }
    }

    fun openNextScreen() {
        // The locale is set before the next activity is started.
        initialLanguage?.let { LocaleHelper.setLocale(this, it.languageCode) }
        if (prefs.isFinishFirstFlow) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this, OnboardingActivity::class.java))
            finish()
        }
    }

    private var delayJob: Job? = null

    override fun onDestroy() {
        super.onDestroy()
        // Stops a reveal still pending when the screen is destroyed.
        delayJob?.cancel()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

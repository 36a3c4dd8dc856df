/*
 * Closes on the back or try-again button, and on the still-uninstall button routes by the
 * first-flow flag: to MainActivity when it is set, otherwise to the language screen with every
 * language's chosen flag reset.
 */
package com.ag.battery4.ui.uninstall

import android.content.Intent
import android.view.LayoutInflater
import com.ag.battery4.MainActivity
import com.ag.battery4.databinding.ActivityUninstallBinding
import com.facebook.appevents.o_2
import base.BaseActivity
import languages.LanguageList
import navigation.ActivityNavigator
import language.LanguageSelectedState

class UninstallActivity : BaseActivity<ActivityUninstallBinding>() {

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityUninstallBinding {
        return ActivityUninstallBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        o_2.i("uninstall_note_screen")

        binding.btnBack.setOnClickListener { finish() }
        binding.btnTryAgain.setOnClickListener { finish() }
        binding.btnStillUninstall.setOnClickListener { onDoneClicked() }
    }

    fun onDoneClicked() {
        if (prefs.isFinishFirstFlow) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            // The reset happens before openScreen, so the language screen starts with nothing
            // selected.
            LanguageList.languages.forEach { it.chosen = false }
            ActivityNavigator.openScreen(this, LanguageSelectedState)
            // Finishing in either branch removes this screen from the back stack.
            finish()
        }
    }
}

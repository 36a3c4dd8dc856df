/*
 * Closes on the back or cancel button, and on the uninstall button sends the user onward by the
 * first-flow flag: to MainActivity when it is set, otherwise to the language screen with every
 * language choice cleared.
 */
package com.ag.battery4.ui.uninstall

import android.content.Intent
import android.view.LayoutInflater
import com.ag.battery4.MainActivity
import com.ag.battery4.databinding.ActivityIssuesUninstallBinding
import com.facebook.appevents.o_2
import base.BaseActivity
import languages.LanguageList
import navigation.ActivityNavigator
import language.LanguageSelectedState

class IssuesUninstallActivity : BaseActivity<ActivityIssuesUninstallBinding>() {

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityIssuesUninstallBinding {
        return ActivityIssuesUninstallBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        o_2.i("issues_uninstall_screen")

        binding.btnBack.setOnClickListener { finish() }
        binding.btnCancel.setOnClickListener { finish() }
        binding.btnUninstall.setOnClickListener { onDoneClicked() }
    }

    fun onDoneClicked() {
        if (prefs.isFinishFirstFlow) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            // The chosen flags are cleared before openScreen runs, so the language screen opens
            // with no earlier pick still marked.
            LanguageList.languages.forEach { it.chosen = false }
            ActivityNavigator.openScreen(this, LanguageSelectedState)
            // Both branches call finish(), so Back from the next screen does not come back here.
            finish()
        }
    }
}

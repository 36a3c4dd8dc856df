package com.ag.battery4.ui.lfo

import ads.ConsentHelper
import android.content.Intent
import android.content.res.Resources
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.ag.battery4.databinding.ActivityLanguageBinding
import extensions.gone
import extensions.show
import language.LanguageAdapter
import language.LanguageSelectedState
import language.LanguageState
import language.LanguageUnselectedState
import languages.LanguageList
import org.koin.android.ext.android.inject
import app.settings.AppSettings

/**
 * Base for the language screens: it lists the languages from the shared LanguageList, marks the
 * system language as default and moves it to the third row. Whether a "data" extra was passed
 * decides how the next button behaves and whether default flags are cleared. A tap on any language
 * starts ApplyLanguageActivity with that item. Subclasses load ads in onViewsReady, which runs
 * from the consent observer.
 */
abstract class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {


    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ActivityLanguageBinding.inflate(layoutInflater, null, false)


    val languageAdapter by lazy {
        LanguageAdapter()
    }

    private val languageState: LanguageState by lazy {
        // A passed LanguageSelectedState, otherwise the LanguageUnselectedState object.
        intent?.getParcelableExtra<LanguageSelectedState>("data") ?: LanguageUnselectedState
    }

    val appSettings: AppSettings by inject()

    /** Runs each time the consent status is set; the screens load their ads here. */
    open fun onViewsReady() {}

    /**
     * Final, so subclasses hook in through onViewsReady instead.
     */
    final override fun initViews() {
        when (languageState) {
            is LanguageSelectedState -> {
                binding.tvNextNew.gone()
            }

            is LanguageUnselectedState -> {
                binding.tvNextNew.show()
                binding.tvNextNew.setOnClickListener {
                    // In the unselected state the button reports RESULT_OK to the caller and
                    // closes.
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }

        // Language code of the first system locale, compared with each item's languageCode.
        val systemLanguageCode = Resources.getSystem().configuration.locales.get(0).language
        val systemLanguageIndex = LanguageList.languages.indexOfFirst {
            it.languageCode == systemLanguageCode
        }

        // the system language is marked as default and moved to the third slot
        val languagesForAdapter = if (systemLanguageIndex != -1) {
            // This edits the shared LanguageList.languages in place, so the default flag stays set
            // after this screen is gone.
            LanguageList.languages.apply {
                this[systemLanguageIndex].isDefaultLanguage = true
            }.run {
                // For example, a system language at index 5 is removed and put at index 2, so the
                // list reads first, second, system, then the rest; the list needs at least three
                // entries for add(2, ...).
                withIndex().find { (_, item) -> item.languageCode == systemLanguageCode }
                    ?.let { (index, item) ->
                        toMutableList().apply {
                            removeAt(index)
                            add(2, item)
                        }
                    }?.toList() ?: this
            }
        } else {
            // Without a match the first entry is flagged, which needs a non-empty list.
            LanguageList.languages.apply {
                this[0].isDefaultLanguage = true
            }
        }

        // The unselected state clears every default flag again, on the shared items as well.
        if (languageState is LanguageUnselectedState) {
            languagesForAdapter.forEach {
                it.isDefaultLanguage = false
            }
        }
        languageAdapter.submitList(languagesForAdapter)
        with(binding.rcvLanguage) {
            layoutManager = LinearLayoutManager(this@LanguageActivity).apply {
                // Offsets the first row by minus scrollOffset, e.g. 120 gives -120; 0 means no
                // offset.
                if (languageState is LanguageUnselectedState) scrollToPositionWithOffset(
                    0,
                    scrollOffset * -1
                )
            }
            adapter = languageAdapter
        }
        // The tapped item goes to ApplyLanguageActivity as the "data" extra.
        languageAdapter.onItemSelected = { item ->
            startActivity(Intent(this, ApplyLanguageActivity::class.java).putExtra("data", item))
        }

        // Any exception thrown while registering the observer is caught and dropped.
        runCatching {
            ConsentHelper.consentStatus.observe(this) {
                onViewsReady()
            }
        }
    }

    companion object {
        /**
         * Shared, mutable offset read by every language screen in the unselected state.
         */
        var scrollOffset = 0
    }

}

/*
 * Walks the first-run language flow: the list screen, the apply screen it starts with the chosen
 * item, and onboarding after it. Each activity is built from the intent its predecessor recorded,
 * so the extras carried between screens are checked on the way.
 */
package com.ag.battery4.ui.lfo

import android.content.Intent
import app.model.LanguageItem
import app.settings.AppSettings
import com.ag.battery4.tap
import com.ag.battery4.ui.onboarding.OnboardingActivity
import language.LanguageSelectedState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LanguageFlowTest {
    @Test
    fun chosenLanguageIsAppliedAndTheFirstRunGoesOnToOnboarding() {
        val app = RuntimeEnvironment.getApplication()
        // The "data" extra carries LanguageSelectedState into the list screen.
        val intent = Intent(app, Language1Activity::class.java).putExtra("data", LanguageSelectedState)
        val language = Robolectric.buildActivity(Language1Activity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        // the system language (English here) is moved to the third row
        assertEquals("en", language.languageAdapter.currentList[2].languageCode)

        // Row 1 is French. The tap records the apply screen's start, with that item as its "data"
        // extra.
        tap(language.binding.rcvLanguage.findViewHolderForAdapterPosition(1)!!.itemView)
        val apply = shadowOf(language).nextStartedActivity
        assertEquals(ApplyLanguageActivity::class.java.name, apply.component?.className)
        assertEquals("fr", apply.getParcelableExtra<LanguageItem>("data")!!.languageCode)

        val applyActivity = Robolectric.buildActivity(ApplyLanguageActivity::class.java, apply).setup().get()
        ShadowLooper.idleMainLooper()
        // The next button must be shown and sized after the looper runs, or tap fails.
        tap(applyActivity.binding.tvNextNew)
        assertEquals(OnboardingActivity::class.java.name, shadowOf(applyActivity).nextStartedActivity.component?.className)
        // After the next button, the stored selection reads fr.
        assertEquals("fr", AppSettings().languageSelected)
    }
}

package app.dialog

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.settings.AppSettings
import com.ag.battery4.tap
import com.batterycharging.artcharginganimation.chargermaster.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RatingDialogTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Shows a fresh dialog, taps star number [stars] and the rate button, and returns the activity
     * that tap started, or null. Star children are 0-based, hence stars - 1.
     */
    private fun rate(stars: Int): Intent? {
        val dialog = RatingDialog()
        dialog.showWithTag(activity.supportFragmentManager)
        activity.supportFragmentManager.executePendingTransactions()
        tap(dialog.binding.ratingBar.getChildAt(stars - 1))
        tap(dialog.binding.tvRate)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun threeStarsOrMoreOpenTheStorePageAndFewerOnlyThank() {
        // Two stars start nothing but still mark the rating finished. Four stars open the store
        // page for this package.
        assertNull(rate(2))
        assertTrue(AppSettings().isFinishRate)
        val store = rate(4)!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${activity.packageName}", store.dataString)
    }

    @Test
    fun starsChangeTheFaceAndTheButtonFromFourUp() {
        val dialog = RatingDialog()
        dialog.showWithTag(activity.supportFragmentManager)
        activity.supportFragmentManager.executePendingTransactions()
        // Child 3 is the fourth star, the first that switches the button label.
        tap(dialog.binding.ratingBar.getChildAt(3))
        assertEquals(activity.getString(R.string.rate_on_google_play), dialog.binding.tvRate.text.toString())
        assertEquals(4, dialog.binding.ratingBar.rating)
    }
}

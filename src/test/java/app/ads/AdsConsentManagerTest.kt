package app.ads

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import app.consent.ConsentSuccess
import com.ag.battery4.tap
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class AdsConsentManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun leaveTheEea() {
        UserMessagingPlatform.inEea = false
    }

    private fun answerForm(button: Int): Any? {
        UserMessagingPlatform.inEea = true
        val result = GlobalScope.async(Dispatchers.Unconfined) {
            AdsConsentManager(activity).requestConsentUpdate(false, "", false)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ConsentPreferences.canRequestAds(activity))
        tap((ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(button))
        shadowOf(Looper.getMainLooper()).idle()
        return result.getCompleted()
    }

    @Test
    fun consentGivenOnTheFormIsReadBack() {
        assertTrue(answerForm(DialogInterface.BUTTON_POSITIVE) is ConsentSuccess<*>)
        assertTrue(ConsentPreferences.canRequestAds(activity))
    }

    @Test
    fun consentRefusedOnTheFormStopsAdRequests() {
        answerForm(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(ConsentPreferences.canRequestAds(activity))
    }
}

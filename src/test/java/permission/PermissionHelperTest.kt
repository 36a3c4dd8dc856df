/*
 * Checks that asking for the overlay permission through a helper built on a fragment starts the
 * manage-overlay settings page with a package: URI for this app, read from the activity's started
 * intents.
 */
package permission

import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {
    @Test
    fun overlayRequestOpensTheSettingsPageOfThisApp() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = Fragment()
        // The fragment is added with no view and committed at once, so it is attached before the
        // helper uses it.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()

        PermissionHelper(fragment).requestPermission(activity)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.action)
        assertEquals(Uri.parse("package:" + activity.packageName), started.data)
    }
}

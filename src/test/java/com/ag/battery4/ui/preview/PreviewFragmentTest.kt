/*
 * Exercises the theme preview reached from home's catalogue. Each test opens MainActivity with the
 * catalogue, taps a theme row in home's list and takes the PreviewFragment that becomes the nav
 * host's primary fragment. Interstitial loads are made to fail before each test and allowed again
 * after, so the preview opens with no ad in between. The tests cover Done with and without the
 * overlay permission, the swipe list and font choice, and hiding the controls while the preview
 * plays.
 */
package com.ag.battery4.ui.preview

import android.os.Looper
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.model.FontModel
import androidx.navigation.fragment.NavHostFragment
import app.fonts.ui.ThemeSlideAdapter
import app.model.Theme
import app.model.ThemeConfig
import app.settings.ThemeManager
import com.ag.battery4.MainActivity
import com.ag.battery4.idleUntil
import com.ag.battery4.tap
import com.ag.battery4.ui.home.HomeFragment
import com.ag.battery4.startMainScreen
import com.batterycharging.artcharginganimation.chargermaster.R
import com.google.android.gms.ads.StandIn
import com.google.gson.Gson
import dialogs.PermissionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PreviewFragmentTest {
    /**
     * Set by openPreview; the tests later read filesDir and the nav host through it.
     */
    private lateinit var activity: MainActivity

    @Before
    fun noInterstitial() {
        // no interstitial before the preview: it opens at once, as when no ad is ready
        StandIn.failLoads = true
    }

    @After
    fun adsLoadAgain() {
        // The flag is read on the class, not on an instance, so it would otherwise stay set for
        // later tests.
        StandIn.failLoads = false
    }

    /** Opens the preview as home does: a tap on the catalogue's theme [id]. */
    private fun openPreview(id: String): PreviewFragment {
        activity = startMainScreen(catalogue = true)
        // Runs home's posted work so the catalogue list is bound before its rows are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val home = navHost.childFragmentManager.primaryNavigationFragment as HomeFragment
        // The list can hold entries that are not Theme, so the index is matched by type and id. If
        // the id is absent, indexOfFirst gives -1, no holder is found and the !! below throws.
        val position = home.themeListAdapter.currentList.indexOfFirst { it is Theme && it.id == id }
        tap(home.binding.rvTheme.findViewHolderForAdapterPosition(position)!!.itemView)
        // Advances the main looper's clock by five seconds, running the delayed steps between the
        // tap and the preview, so the primary fragment read next is the preview.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        return navHost.childFragmentManager.primaryNavigationFragment as PreviewFragment
    }

    @Test
    fun doneWithTheOverlayPermissionDownloadsThePreviewedTheme() {
        ShadowSettings.setCanDrawOverlays(true)
        val preview = openPreview("2")
        // The preview item is the config of the tapped theme, so its id matches the one opened.
        assertEquals("2", preview.previewItem!!.themeId)

        tap(preview.binding.btnDone)
        // the loading dialog's two seconds, then the download on the IO dispatcher
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // Taken from Koin to read the saved theme ids once the download is done.
        val manager = get<ThemeManager>(ThemeManager::class.java)
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        // the saved id's hand-over to the main thread is posted from the download's thread
        idleUntil { navHost.navController.currentDestination!!.id == R.id.unlockFragment }

        // The download writes the theme's config as JSON under filesDir/themes/<id>. Reading it
        // back with Gson must give a ThemeConfig equal to the preview item.
        val config = File(activity.filesDir, "themes/2/config.json")
        assertEquals(preview.previewItem, Gson().fromJson(config.readText(), ThemeConfig::class.java))
        assertEquals(listOf("2"), manager.getSavedThemeIds())
        assertEquals(R.id.unlockFragment, navHost.navController.currentDestination!!.id)
    }

    @Test
    fun doneWithoutTheOverlayPermissionAsksForIt() {
        // With the overlay denied, Done shows the permission dialog among the preview's child
        // fragments and starts no download, so no folder for theme 2 appears.
        ShadowSettings.setCanDrawOverlays(false)
        val preview = openPreview("2")
        tap(preview.binding.btnDone)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(preview.childFragmentManager.findFragmentByTag("PermissionDialog") is PermissionDialog)
        assertTrue(!File(activity.filesDir, "themes/2").exists())
    }

    @Test
    fun swipeListLeavesOutDownloadedThemesAndAFontChoiceIsRecorded() {
        // A folder for theme 3 marks it as downloaded, so the swipe list must leave it out while
        // the opened theme 2 stays in.
        File(RuntimeEnvironment.getApplication().filesDir, "themes/3").mkdirs()
        val preview = openPreview("2")
        val slides = (preview.binding.viewPager.adapter as ThemeSlideAdapter).currentList
        assertTrue(slides.none { it.id == "3" } && slides.any { it.id == "2" })

        // Position 1 is the second of three fonts. Choosing it sets the preview item's fontId to
        // font_2 and leaves only that row selected.
        tap(preview.binding.rvFont.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals(R.font.font_2, preview.previewItem!!.fontId)
        assertEquals(listOf(false, true, false), preview.fontAdapter.currentList.map { it.isSelected })

        // a font that fails to load still shows its row's own selection
        preview.fontAdapter.submitList(listOf(FontModel("4", 0, true)) + preview.fontAdapter.currentList.drop(1))
        // submitList works out its changes off the main thread, so the test waits until the new
        // first row is in place before reading its view.
        idleUntil { preview.fontAdapter.currentList[0].id == "4" }
        assertTrue(preview.binding.rvFont.findViewHolderForAdapterPosition(0)!!.itemView.isSelected)

        // two pages bound one after the other each get their background
        val adapter = preview.binding.viewPager.adapter as ThemeSlideAdapter
        // The pager's first child is the RecyclerView that holds its pages; it serves as the
        // parent for the holders built by hand.
        val pages = preview.binding.viewPager.getChildAt(0) as RecyclerView
        // The holders are created with view type 0 and bound straight on the adapter at positions
        // 0 and 1, without the pager laying them out.
        val holders = (0..1).map { position -> adapter.createViewHolder(pages, 0).also { adapter.bindViewHolder(it, position) } }
        // The backgrounds arrive after the bind call returns, so the test waits until both image
        // views have a drawable.
        idleUntil { holders.all { it.binding.imgBackground.drawable != null } }
        assertTrue(holders.all { it.binding.imgBackground.drawable != null })
    }

    @Test
    fun previewPlaysWithoutTheControlsAndATouchBringsThemBack() {
        val preview = openPreview("2")
        val controls = preview.binding.run { listOf(ctlAppbar, imgPreview, rvFont) }
        // A tap on the preview image starts playback and must hide the app bar, the image and the
        // font list.
        tap(preview.binding.imgPreview)
        assertTrue(controls.none { it.isShown })
        // An ACTION_DOWN at (1, 1), with zero down and event times, is dispatched straight to the
        // root view; that touch alone must show all three controls again.
        preview.binding.root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertTrue(controls.all { it.isShown })
    }
}

package com.ag.battery4

import android.os.Looper
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Taps [view] as a user can: only once it is shown with a width and height to hit, and fails
 * otherwise (performClick alone calls a listener whatever the view's size).
 */
fun tap(view: View) {
    // Runs pending layout so that isShown, width and height are current.
    shadowOf(Looper.getMainLooper()).idle()
    // Views without an id are named by class, because getResourceEntryName needs a real id.
    val name = if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)
    assertTrue("$name is not shown", view.isShown)
    assertTrue("$name is ${view.width}x${view.height}", view.width > 0 && view.height > 0)
    view.performClick()
}

package com.ag.battery4

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [done] holds, giving work on other threads (a list diff, a download)
 * time to post back to it: five seconds at most, after which the caller's assertions speak.
 */
fun idleUntil(done: () -> Boolean) {
    // 50 rounds of a 100 ms sleep make the five-second limit. A timeout returns without failing.
    for (i in 0 until 50) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(100)
    }
}

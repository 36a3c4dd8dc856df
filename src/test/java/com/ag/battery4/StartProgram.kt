package com.ag.battery4

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The program's start under Robolectric, not a test (README: the start command): launches the
 * manifest's launcher activity, runs the main looper and clock through its timers, follows each
 * activity started until the program waits for the user, and prints each screen it reaches with
 * a PNG in target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val out = File("target/start").apply { mkdirs() }
        // Android creates the manifest's content providers as the process starts (the startup one
        // tracks the process lifecycle that ad shows wait on); Robolectric only on their first use.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        // Each pass shows one screen. The loop ends once a screen starts no activity within 60
        // seconds of its clock.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screenClass = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(screenClass, intent).setup().get()
            screen++
            println("screen $screen: ${screenClass.name}")
            // Cleared so that a screen starting nothing ends the loop.
            intent = null
            // The clock advances one second at a time so timers fire in order. The short real
            // sleep gives other threads time to post back.
            for (second in 0 until 60) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                Thread.sleep(20)
                // Taken after the first second, once layout has run.
                if (second == 0) snapshot(activity, File(out, "$screen-${screenClass.simpleName}.png"))
                intent = shadowOf(app).nextStartedActivity
                if (intent != null) break
            }
        }
        println("waiting for the user")
    }

    private fun snapshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        // coerceAtLeast(1) is needed because createBitmap throws on a zero width or height, which
        // a view not laid out has.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/*
 * Inflates every generated view binding in two source folders with an activity's inflater, then
 * checks one layout in depth. Class names come from the .java file names there. The test needs the
 * module directory as its working directory, and each file must be a class with a static
 * inflate(LayoutInflater).
 */
package com.ag.battery4.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.batterycharging.artcharginganimation.chargermaster.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    // Inflated in an activity: the main layout's navigation host needs one.
    private val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().layoutInflater

    @Test
    fun everyBindingInflatesItsLayoutWithItsViews() {
        val bindings = listOf("com/ag/battery4/databinding", "com/ads/control/databinding").flatMap { dir ->
            File("src/main/java/$dir").list()!!.map { dir.replace('/', '.') + "." + it.removeSuffix(".java") }
        }
        for (name in bindings) {
            val inflate = Class.forName(name).getMethod("inflate", LayoutInflater::class.java)
            // The receiver is null because inflate is static. A class without that method throws
            // at getMethod above.
            val binding = inflate.invoke(null, inflater) as ViewBinding
            assertNotNull(name, binding.root)
        }
        // Beyond a non-null root, the viewPager field must be the very view its id finds, and the
        // included shimmer layout must have bound its own root.
        val onboarding = ActivityOnboardingBinding.inflate(inflater)
        assertSame(onboarding.viewPager, onboarding.root.findViewById(R.id.viewPager))
        assertNotNull(onboarding.shimmerAd.root)
    }
}

/*
 * Collects the home theme state while the fragment's view is at least STARTED, and does nothing
 * when the view lifecycle is already destroyed.
 */
package home.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ag.battery4.ui.home.HomeFragment

class LifecycleStateCollector(private val fragment: HomeFragment) {
    suspend fun collect() {
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        val collector = ThemeStateCollector(fragment)
        when (lifecycle.currentState) {
            Lifecycle.State.DESTROYED -> {}
            else -> {
                // Collection restarts on each start and is cancelled on stop, so no events are
                // handled in the background.
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collector.collect(this)
                }
            }
        }
    }
}

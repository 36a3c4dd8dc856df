package home.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ag.battery4.ui.home.HomeFragment

class LifecycleStateCollector(private val fragment: HomeFragment) {
    suspend fun collect() {
        val homeFragment = fragment
        val lifecycle = homeFragment.viewLifecycleOwner.lifecycle
        val state = androidx.lifecycle.Lifecycle.State.STARTED
        val collector = ThemeStateCollector(homeFragment)
        // A destroyed view lifecycle never restarts, so collection is skipped.
        when (lifecycle.currentState) {
            androidx.lifecycle.Lifecycle.State.DESTROYED -> {}
            else -> {
                // Collection runs only while the view is at least STARTED and restarts on each
                // return to that state.
                lifecycle.repeatOnLifecycle(state) {
                    collector.collect(this)
                }
            }
        }
    }
}

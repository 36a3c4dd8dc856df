/*
 * Hands each theme state value to a new ThemeSelectionCollector; collectLatest cancels an
 * unfinished handler when a newer value arrives.
 */
package home.theme

import com.ag.battery4.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ThemeStateCollector(private val fragment: HomeFragment) {
    suspend fun collect(scope: CoroutineScope) {
        fragment.viewModel.themeState.collectLatest { ThemeSelectionCollector(fragment, scope).emit(it) }
    }
}

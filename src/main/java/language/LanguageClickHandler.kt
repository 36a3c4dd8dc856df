/*
 * Handles two kinds of language-list callbacks, chosen by kind. For kind 0 the value is a clicked
 * LanguageItem. The previously chosen item is cleared, the clicked one is marked chosen, and both
 * rows are redrawn with the selection payload. If the activity's state is then
 * LanguageSelectedState, it saves the scroll offset, opens the next screen and finishes without an
 * animation. Any other kind takes a Boolean. When it is true, after one second it flags the
 * adapter and redraws the default-language row, but only if the highlight feature flag is on.
 */
package language

import app.model.LanguageItem
import app.tracking.FeatureFlag
import app.tracking.FeatureFlagManager
import com.ag.battery4.ui.lfo.LanguageActivity
import navigation.ActivityNavigator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class LanguageClickHandler(val activity: LanguageActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val language = value as LanguageItem
                val adapter = activity.getLanguageAdapter()
                val chosenIndex = adapter.differ.currentList.indexOfFirst { it.chosen }
                val clickedIndex = adapter.differ.currentList.indexOf(language)

                language.chosen = true
                // Clearing is skipped when nothing was chosen (-1) or the same row was clicked
                // again, so that row is notified only once.
                if (chosenIndex != -1 && chosenIndex != clickedIndex) {
                    adapter.differ.currentList[chosenIndex].chosen = false
                    adapter.notifyItemChanged(chosenIndex, "PAYLOAD_SELECTED")
                }
                // Not guarded for -1, so language is expected to be an item of the current list.
                adapter.notifyItemChanged(clickedIndex, "PAYLOAD_SELECTED")
                if (activity.languageState.value is LanguageSelectedState) {
                    // The offset is saved in the companion before finish(), so it outlives this
                    // instance.
                    LanguageActivity.scrollOffset = activity.getBinding().recyclerView.computeVerticalScrollOffset()
                    ActivityNavigator.open(activity, NextScreenRoute)
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                }
            }

            else -> {
                val enabled = value as Boolean
                if (enabled) {
                    activity.lifecycleScope.launch {
                        delay(1000)
                        val adapter = activity.getLanguageAdapter()
                        if (FeatureFlagManager.getInstance().isEnabled(FeatureFlag.LANGUAGE_HIGHLIGHT)) {
                            adapter.pendingUpdate = true
                            adapter.differ.currentList.indexOfFirst { item -> item.isDefaultLanguage }
                                .takeIf { i -> i != -1 }
                                ?.let { i ->
                                    adapter.notifyItemChanged(i)
                                }
                        }
                    }
                }
            }
        }
    }
}

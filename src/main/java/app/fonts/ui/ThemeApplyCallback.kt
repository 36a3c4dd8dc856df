/*
 * Runs after a theme apply with its outcome and, only on success, saves the theme id through the
 * owner's theme manager. Kind 0 casts the owner to PreviewFragment and posts an OpenUnlockTask to
 * the UI thread; any other kind casts it to UnlockFragment, also writes currentThemeId to prefs
 * and launches unlockLifecycleCoroutine in its lifecycle scope.
 */
package app.fonts.ui

import androidx.lifecycle.lifecycleScope
import app.model.ThemeConfig
import app.tasks.OpenUnlockTask
import app.ui.base.BaseFragment
import app.unlock.actions.unlockLifecycleCoroutine
import com.ag.battery4.ui.preview.PreviewFragment
import com.ag.battery4.ui.unlock.UnlockFragment
import kotlinx.coroutines.launch

class ThemeApplyCallback(
    val owner: BaseFragment<*>,
    val theme: ThemeConfig,
    val kind: Int
) : Function1<Boolean, Unit> {

    override fun invoke(success: Boolean) {
        when (kind) {
            0 -> {
                val fragment = owner as PreviewFragment
                if (success) {
                    fragment.themeManager.value.saveThemeId(theme.themeId)
                    val activity = fragment.activity
                    // A detached fragment has no activity, so the task is skipped even though the
                    // id is already saved.
                    if (activity != null) {
                        activity.runOnUiThread(OpenUnlockTask(fragment, 6, theme))
                    }
                }
            }

            else -> {
                val fragment = owner as UnlockFragment
                if (!success) return
                fragment.themeManager.value.saveThemeId(theme.themeId)
                val themeManager = fragment.themeManager.value
                val themeId = theme.themeId
                themeManager.prefs.edit().putString("currentThemeId", themeId).apply()
                fragment.lifecycleScope.launch { fragment.unlockLifecycleCoroutine() }
            }
        }
    }
}

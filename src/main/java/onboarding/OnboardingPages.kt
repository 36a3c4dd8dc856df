package onboarding

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.tracking.AdSettings
import app.tracking.OnbFullScreenNativeKey

object OnboardingPages {
    /**
     * The four onboarding pages, with the full-screen native ad page after the second one while
     * that ad is switched on.
     */
    fun createPages(): List<Fragment> {
        val pages = (0 until 4).map { position ->
            OnboardingFragment().apply { arguments = bundleOf("POSITION" to position) }
        }
        return if (AdSettings.instance.getBooleanOrDefault(OnbFullScreenNativeKey)) {
            pages.take(2) + OnboardingPageFragment() + pages.drop(2)
        } else {
            pages
        }
    }
}

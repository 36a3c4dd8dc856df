package onboarding

import app.ui.base.BaseViewModel

/**
 * What the onboarding pages have already requested or logged, kept across page recreation.
 */
class OnboardingProgress : BaseViewModel() {
    var isNativeFullScreenRequested = false
    var isNativeCommonRequested = false
    val loggedPositions = HashMap<Int, Boolean>()
}

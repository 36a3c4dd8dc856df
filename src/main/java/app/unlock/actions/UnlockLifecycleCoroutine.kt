package app.unlock.actions

import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import com.ag.battery4.ui.unlock.UnlockFragment
import com.batterycharging.artcharginganimation.chargermaster.R

/**
 * Navigates to the success screen once the fragment's lifecycle is at least STARTED.
 */
suspend fun UnlockFragment.unlockLifecycleCoroutine() {
    // Navigation waits until the lifecycle is STARTED, so it is not run against a stopped
    // fragment; a failed navigate is swallowed.
    withStarted {
        runCatching {
            findNavController().navigate(R.id.action_unlockFragment_to_successfullyFragment, null, null)
        }
    }
}

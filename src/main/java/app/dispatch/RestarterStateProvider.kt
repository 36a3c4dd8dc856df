/*
 * Supplies a Bundle when the state registry saves: kind 0 lets the owner's delegate write its
 * instance state, and kind 1 stores, in insertion order, the class names collected in its
 * LinkedHashSet.
 */
package app.dispatch

import android.os.Bundle
import statestore.StateProvider
import statestore.StateRegistry

/**
 * Saved-state provider whose content is selected by [kind].
 */
class RestarterStateProvider : StateProvider {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any

    constructor(registry: StateRegistry) {
        kind = 1
        target = LinkedHashSet<String>()
        // Registration comes after kind and target are set, so a save the registry triggers at
        // once already finds the set.
        registry.registerProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        when (kind) {
            0 -> {
                val bundle = Bundle()
                (target as DelegateOwner).getDelegate().onSaveInstanceState(bundle)
                return bundle
            }
            else -> {
                val bundle = Bundle()
                bundle.putStringArrayList("classes_to_restore", ArrayList(target as Set<String>))
                return bundle
            }
        }
    }

    constructor(owner: DelegateOwner) {
        kind = 0
        target = owner
    }
}

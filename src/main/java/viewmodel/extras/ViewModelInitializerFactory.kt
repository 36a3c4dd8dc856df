/*
 * Builds a view model by matching the requested class exactly against each initializer's clazz and
 * calling its creation function with the extras.
 */
package viewmodel.extras

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelInitializerFactory(
    private vararg val initializers: ViewModelInitializer
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        // The last initializer registered for the class wins.
        var vm: ViewModel? = null
        for (initializer in initializers) {
            if (initializer.clazz == modelClass) {
                // Every matching initializer runs, and a result that is not a ViewModel becomes
                // null and replaces earlier results, so create then throws.
                vm = initializer.initializer(extras) as? ViewModel
            }
        }

        if (vm == null)
            throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")

        @Suppress("UNCHECKED_CAST")
        return vm as T
    }
}

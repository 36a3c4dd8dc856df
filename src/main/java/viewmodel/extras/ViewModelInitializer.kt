package viewmodel.extras

import viewmodels.DefaultViewModelInitializer

/**
 * Matched against the requested class by equality, so a subclass or superclass does not match.
 */
class ViewModelInitializer(
    val clazz: Class<*>
) {
    // Every initializer shares the same creation function.
    val initializer: (CreationExtras) -> Any? = DefaultViewModelInitializer
}

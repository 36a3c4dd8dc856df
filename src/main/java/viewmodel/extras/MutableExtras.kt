package viewmodel.extras

/**
 * Implementation of [CreationExtras] that allows setting and getting mutable data.
 * This class is used to manage extra data associated with a key.
 *
 * @param initialExtras An instance of [CreationExtras] that contains the initial extra data.
 */
class MutableExtras(initialExtras: CreationExtras = Empty) : CreationExtras() {

    /**
     * Copies the entries at construction; later changes to initialExtras do not show up here.
     */
    init {
        map.putAll(initialExtras.map)
    }

    /**
     * Gets an extra value associated with the given [key].
     *
     * @param key The key whose associated value is to be returned.
     * @return The value associated with the key, or `null` if there is no mapping for the key.
     */
    operator fun get(key: Key<*>): Any? = map[key]

    /**
     * Sets an extra value associated with the given [key].
     *
     * @param key The key with which the specified value is to be associated.
     * @param value The value to be associated with the key.
     */
    operator fun set(key: Key<*>, value: Any?) {
        // Storing null keeps the key mapped, but get returns null either way.
        map[key] = value
    }
}

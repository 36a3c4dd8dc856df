/*
 * Map key for list preloads; list equality compares the ids element by element, in order.
 */
package ads.preload

data class KeyPreloadList(val listId: List<String>, val layoutId: Int) : PreloadKey

/*
 * Wraps an arbitrary tag map with structural equality and offers one shared empty instance in
 * EMPTY.
 */
package app.drawable.state

data class Tags(val tags: Map<Any, Any>) {

    companion object {
        val EMPTY = Tags(emptyMap())
    }
}

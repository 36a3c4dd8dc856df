/*
 * Selection modes, with NORMAL as the only constant so far.
 */
package app.model

enum class SelectionMode { NORMAL }

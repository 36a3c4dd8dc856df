/*
 * Process-wide mutable consent state; consentResult stays null until something assigns it.
 */
package app.state

object ConsentStatusHolder {
    @JvmField
    var isDebug: Boolean = false

    @JvmField
    var consentResult: Boolean? = null
}

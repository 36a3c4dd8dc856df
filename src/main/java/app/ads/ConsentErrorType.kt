/*
 * Four error categories for consent handling, each a single shared constant.
 */
package app.ads

enum class ConsentErrorType {
    INTERNAL_ERROR,
    INTERNET_ERROR,
    INVALID_OPERATION,
    TIME_OUT,
}

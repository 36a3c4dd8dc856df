package app.consent

/**
 * Holds either a success value or a failure value, never both.
 */
sealed class ConsentResult<out F, out S>

class ConsentSuccess<out S>(val value: S) : ConsentResult<Nothing, S>()

class ConsentFailure<out F>(val value: F) : ConsentResult<F, Nothing>()

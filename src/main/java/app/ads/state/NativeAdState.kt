package app.ads.state

/** State of a native ad slot: idle, loading, or loaded with its ad ([LoadedState]). */
sealed class NativeAdState

/**
 * The slot's starting state, also set by cancel.
 */
object IdleState : NativeAdState()

object LoadingState : NativeAdState()

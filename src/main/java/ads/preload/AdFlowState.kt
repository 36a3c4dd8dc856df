package ads.preload

/** Events of a preload: nothing asked yet, loading, an ad queued ([Consume]), a batch answered. */
sealed class AdFlowState {
    object Initial : AdFlowState()

    object Loading : AdFlowState()
}

/**
 * Declared outside the sealed class but still its subtype, so a `when` over AdFlowState must cover
 * it.
 */
object AdQueueState : AdFlowState()

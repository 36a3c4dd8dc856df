package app.listeners

import ads.AdListener2
import adunits.InterstitialLoader
import adunits.NativeAd2
import com.google.firebase.messaging.s_2
import preload.EventQueue
import rewards.RewardResult

/**
 * Forwards every ad callback first to the optional delegate, then to the listeners reached through
 * the queue, so the delegate always sees an event before queued listeners do.
 */
class ListenerForwarder(
    private val delegate: AdListener2?,
    private val queue: EventQueue,
) : AdListener2() {

    override fun onAdShown() {
        delegate?.onAdShown()
        // Index 0 selects onAdShown in CallbackDispatcher; each index below must match its case
        // there, or queued listeners receive the wrong callback.
        EventQueue.dispatch(queue, CallbackDispatcher(0))
    }

    override fun onAdImpression() {
        delegate?.onAdImpression()
        EventQueue.dispatch(queue, CallbackDispatcher(1))
    }

    override fun onAdLoading() {
        delegate?.onAdLoading()
        EventQueue.dispatch(queue, CallbackDispatcher(2))
    }

    override fun onAdDismissed() {
        delegate?.onAdDismissed()
        EventQueue.dispatch(queue, CallbackDispatcher(3))
    }

    override fun onAdClicked() {
        delegate?.onAdClicked()
        EventQueue.dispatch(queue, CallbackDispatcher(4))
    }

    override fun onNextAction() {
        delegate?.onNextAction()
        EventQueue.dispatch(queue, CallbackDispatcher(5))
    }

    override fun onAdSkipped() {
        delegate?.onAdSkipped()
        EventQueue.dispatch(queue, CallbackDispatcher(6))
    }

    override fun onAdCompleted() {
        delegate?.onAdCompleted()
        EventQueue.dispatch(queue, CallbackDispatcher(7))
    }

    override fun onRewardEarned(rewardItem: RewardResult) {
        delegate?.onRewardEarned(rewardItem)
        // Callbacks with arguments use a lambda that captures the argument, because
        // CallbackDispatcher only selects by index and carries no payload.
        EventQueue.dispatch(queue) { listener: AdListener2 -> listener.onRewardEarned(rewardItem) }
    }

    /**
     * A null state is passed through unchanged to both the delegate and queued listeners.
     */
    override fun onAdFailedToLoad(state: s_2?) {
        delegate?.onAdFailedToLoad(state)
        EventQueue.dispatch(queue) { listener: AdListener2 -> listener.onAdFailedToLoad(state) }
    }

    override fun onAdFailedToShow(state: s_2?) {
        delegate?.onAdFailedToShow(state)
        EventQueue.dispatch(queue) { listener: AdListener2 -> listener.onAdFailedToShow(state) }
    }

    /**
     * A null loader is forwarded as is; neither path filters it out.
     */
    override fun onInterstitialLoaded(loader: InterstitialLoader?) {
        delegate?.onInterstitialLoaded(loader)
        EventQueue.dispatch(queue) { listener: AdListener2 -> listener.onInterstitialLoaded(loader) }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd2) {
        delegate?.onNativeAdLoaded(nativeAd)
        EventQueue.dispatch(queue) { listener: AdListener2 -> listener.onNativeAdLoaded(nativeAd) }
    }

    override fun onNativeAdRefreshed(nativeAd: NativeAd2) {
        delegate?.onNativeAdRefreshed(nativeAd)
        EventQueue.dispatch(queue) { listener: AdListener2 -> listener.onNativeAdRefreshed(nativeAd) }
    }
}

/*
 * Sends each ad event to two places: an optional listener held directly and whatever the
 * EventQueue hands to its dispatch lambda. Every override follows the same order. It calls the
 * delegate first, then gives EventQueue.dispatch a lambda that makes the same call with the same
 * argument on the AdListener2 it receives. A null delegate is skipped by the safe call, so the
 * queue still gets the event. When the lambda runs, and for how many listeners, is up to
 * EventQueue.
 */
package app.listeners

import ads.AdListener2
import ads.ApAdError
import holders.InterstitialLoader
import holders.NativeAd2
import rewards.RewardResult

/**
 * delegate may be null, and queue is never used here except as the argument passed to
 * EventQueue.dispatch.
 */
class ListenerForwarder(
    private val delegate: AdListener2?,
    private val queue: EventQueue,
) : AdListener2() {

    override fun onAdShown() {
        delegate?.onAdShown()
        // Dispatch comes after the delegate call, so the delegate sees each event first, and an
        // exception thrown by the delegate stops the event from reaching the queue.
        EventQueue.dispatch(queue) { listener: AdListener2 -> listener.onAdShown() }
    }

    override fun onAdImpression() {
        delegate?.onAdImpression()
        EventQueue.dispatch(queue) { listener: AdListener2 -> listener.onAdImpression() }
    }

    override fun onAdLoading() {
        delegate?.onAdLoading()
        EventQueue.dispatch(queue) { listener: AdListener2 -> listener.onAdLoading() }
    }

    override fun onAdDismissed() {
        delegate?.onAdDismissed()
        EventQueue.dispatch(queue) { listener: AdListener2 -> listener.onAdDismissed() }
    }

    override fun onAdClicked() {
        delegate?.onAdClicked()
        EventQueue.dispatch(queue) { listener: AdListener2 -> listener.onAdClicked() }
    }

    override fun onNextAction() {
        delegate?.onNextAction()
        EventQueue.dispatch(queue) { listener: AdListener2 -> listener.onNextAction() }
    }

    override fun onAdSkipped() {
        delegate?.onAdSkipped()
        EventQueue.dispatch(queue) { listener: AdListener2 -> listener.onAdSkipped() }
    }

    override fun onAdCompleted() {
        delegate?.onAdCompleted()
        EventQueue.dispatch(queue) { listener: AdListener2 -> listener.onAdCompleted() }
    }

    override fun onRewardEarned(rewardItem: RewardResult) {
        delegate?.onRewardEarned(rewardItem)
        // The lambda captures rewardItem, so queued listeners get the same object the delegate
        // received, even if dispatch runs the lambda later.
        EventQueue.dispatch(queue) { listener: AdListener2 -> listener.onRewardEarned(rewardItem) }
    }

    /**
     * A null error is passed through unchanged to both the delegate and queued listeners.
     */
    override fun onAdFailedToLoad(error: ApAdError?) {
        delegate?.onAdFailedToLoad(error)
        EventQueue.dispatch(queue) { listener: AdListener2 -> listener.onAdFailedToLoad(error) }
    }

    override fun onAdFailedToShow(error: ApAdError?) {
        // As with load failures, a null error reaches the delegate and the queued listeners
        // unchanged.
        delegate?.onAdFailedToShow(error)
        EventQueue.dispatch(queue) { listener: AdListener2 -> listener.onAdFailedToShow(error) }
    }

    override fun onInterstitialLoaded(loader: InterstitialLoader?) {
        // The loader may be null and is forwarded as is, while nativeAd in the two native
        // callbacks below cannot be null by its type.
        delegate?.onInterstitialLoaded(loader)
        EventQueue.dispatch(queue) { listener: AdListener2 -> listener.onInterstitialLoaded(loader) }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd2) {
        delegate?.onNativeAdLoaded(nativeAd)
        EventQueue.dispatch(queue) { listener: AdListener2 -> listener.onNativeAdLoaded(nativeAd) }
    }

    override fun onNativeAdRefreshed(nativeAd: NativeAd2) {
        // A refresh takes the same delegate-then-queue path as onNativeAdLoaded, and only the
        // method called tells a receiver which event it is.
        delegate?.onNativeAdRefreshed(nativeAd)
        EventQueue.dispatch(queue) { listener: AdListener2 -> listener.onNativeAdRefreshed(nativeAd) }
    }
}

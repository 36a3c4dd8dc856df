package app.listeners

import ads.AdListener2

/** The listeners one ad slot's events are fanned out to. */
class EventQueue {
    val listeners = mutableListOf<AdListener2>()

    companion object {
        @JvmStatic
        fun dispatch(queue: EventQueue, action: (AdListener2) -> Any?) {
            // Iterates a copy, so a listener may add or remove listeners while the events are
            // being dispatched.
            queue.listeners.toList().forEach { action(it) }
        }
    }
}

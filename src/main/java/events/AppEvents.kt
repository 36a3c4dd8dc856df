package events

import androidx.lifecycle.MutableLiveData

/** App-wide event the unlock screen observes to pause its video. */
object AppEvents {
    /**
     * Holds the last event, which LiveData replays to each new observer.
     */
    val event = MutableLiveData<Unit>()
}

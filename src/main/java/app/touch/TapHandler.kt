package app.touch

/** A view owner that counts taps through FragmentTouchListener. */
interface TapHandler {
    /**
     * Implementers store this tap state for whoever counts their taps.
     */
    var lastTapTime: Long
    var tappedRecently: Boolean

    fun handleTap()
}

package app.ads4

/**
 * The splash ad: interstitial or app-open, from the high-floor or the normal unit.
 */
enum class AdType {
    /**
     * HF is the high-floor unit, LF the normal one.
     */
    INTER_HF, INTER_LF, APPOPEN_HF, APPOPEN_LF
}

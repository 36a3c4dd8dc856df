package maxads;

/** Events of a MAX rewarded ad; kind 0 is the only one the callers pass. */
public final class RewardedLoadListener extends MaxAdEvents {
    /**
     * Stored only; the events are handled as in MaxAdEvents.
     */
    public final int kind;

    public RewardedLoadListener(AppLovinManager manager, AppLovinCallback callback, int kind) {
        super(manager, callback);
        this.kind = kind;
    }
}

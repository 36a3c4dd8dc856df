package callbacks;

/** A listener of a rewarded ad's show, told when the show fails. */
public interface RewardCallback {
    /**
     * errorCode is passed on as received; no meanings are defined here.
     */
    void onFailure(int errorCode);
}

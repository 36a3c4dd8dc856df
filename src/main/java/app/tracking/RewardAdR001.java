/*
 * A singleton boolean config key named "R001", whose enabled flag the BooleanConfigKey constructor
 * sets.
 */
package app.tracking;

public final class RewardAdR001 extends BooleanConfigKey {
    public static final RewardAdR001 INSTANCE = new RewardAdR001("R001");

    public RewardAdR001(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the type is checked: equals(null) returns false, and any RewardAdR001 returns true.
        if (!(o instanceof RewardAdR001)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash, in keeping with all instances comparing equal.
     */
    @Override
    public final int hashCode() {
        return 1033406048;
    }

    @Override
    public final String toString() {
        return "R001";
    }

}

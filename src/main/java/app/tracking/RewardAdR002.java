/*
 * A singleton boolean config key built with the name "R002" and enabled through BooleanConfigKey.
 */
package app.tracking;

public final class RewardAdR002 extends BooleanConfigKey {
    public static final RewardAdR002 INSTANCE = new RewardAdR002("R002");

    public RewardAdR002(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // No field is compared, so any RewardAdR002 is equal; null fails instanceof and is
        // unequal.
        if (!(o instanceof RewardAdR002)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash that matches this type-only equality.
     */
    @Override
    public final int hashCode() {
        return 1033406049;
    }

    @Override
    public final String toString() {
        return "R002";
    }

}

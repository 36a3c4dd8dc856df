/*
 * A singleton boolean config key built with the name "A001" and left enabled by BooleanConfigKey.
 */
package app.tracking;

public final class AdUnitA001 extends BooleanConfigKey {
    public static final AdUnitA001 INSTANCE = new AdUnitA001("A001");

    public AdUnitA001(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality depends on type alone: null fails instanceof, and any other AdUnitA001 equals
        // INSTANCE.
        if (!(o instanceof AdUnitA001)) {
            return false;
        }
        return true;
    }

    /**
     * One fixed hash for all instances, consistent with that equality.
     */
    @Override
    public final int hashCode() {
        return 1032899601;
    }

    @Override
    public final String toString() {
        return "A001";
    }

}

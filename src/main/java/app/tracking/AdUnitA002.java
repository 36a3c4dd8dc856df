/*
 * A singleton boolean config key named "A002", enabled through the BooleanConfigKey constructor.
 */
package app.tracking;

public final class AdUnitA002 extends BooleanConfigKey {
    public static final AdUnitA002 INSTANCE = new AdUnitA002("A002");

    public AdUnitA002(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument fails instanceof, so it compares unequal; every AdUnitA002 compares
        // equal.
        if (!(o instanceof AdUnitA002)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash, so equal instances always hash alike.
     */
    @Override
    public final int hashCode() {
        return 1032899602;
    }

    @Override
    public final String toString() {
        return "A002";
    }

}

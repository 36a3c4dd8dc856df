/*
 * A singleton boolean config key named "I001", which the BooleanConfigKey constructor leaves
 * enabled.
 */
package app.tracking;

public final class InterstitialI001 extends BooleanConfigKey {
    public static final InterstitialI001 INSTANCE = new InterstitialI001("I001");

    public InterstitialI001(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality is by type: equals(null) returns false through instanceof, and any
        // InterstitialI001 returns true.
        if (!(o instanceof InterstitialI001)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash, matching the type-only equality above.
     */
    @Override
    public final int hashCode() {
        return 1033137929;
    }

    @Override
    public final String toString() {
        return "I001";
    }

}

/*
 * A singleton boolean config key named "I004", left enabled by the BooleanConfigKey constructor.
 */
package app.tracking;

public final class InterstitialI004 extends BooleanConfigKey {
    public static final InterstitialI004 INSTANCE = new InterstitialI004("I004");

    public InterstitialI004(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the class is checked: a null argument gives false, and any InterstitialI004 gives
        // true.
        if (!(o instanceof InterstitialI004)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash, in keeping with type-only equality.
     */
    @Override
    public final int hashCode() {
        return 1033137932;
    }

    @Override
    public final String toString() {
        return "I004";
    }

}

/*
 * A singleton boolean config key named "I006", enabled by the BooleanConfigKey constructor.
 */
package app.tracking;

public final class InterstitialI006 extends BooleanConfigKey {
    public static final InterstitialI006 INSTANCE = new InterstitialI006("I006");

    public InterstitialI006(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A type test alone decides equality; null returns false, and any InterstitialI006 returns
        // true.
        if (!(o instanceof InterstitialI006)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash that matches this equality across all instances.
     */
    @Override
    public final int hashCode() {
        return 1033137934;
    }

    @Override
    public final String toString() {
        return "I006";
    }

}

/*
 * A singleton boolean config key named "N004", enabled through the BooleanConfigKey constructor.
 */
package app.tracking;

public final class NativeAdN004 extends BooleanConfigKey {
    public static final NativeAdN004 INSTANCE = new NativeAdN004("N004");

    public NativeAdN004(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the class matters here; a null argument returns false, and any NativeAdN004 returns
        // true.
        if (!(o instanceof NativeAdN004)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash, so the equal instances share one hash.
     */
    @Override
    public final int hashCode() {
        return 1033286887;
    }

    @Override
    public final String toString() {
        return "N004";
    }

}

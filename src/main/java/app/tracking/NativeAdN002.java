/*
 * A singleton boolean config key built with the name "N002" and enabled by BooleanConfigKey.
 */
package app.tracking;

public final class NativeAdN002 extends BooleanConfigKey {
    public static final NativeAdN002 INSTANCE = new NativeAdN002("N002");

    public NativeAdN002(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality depends only on the type, so equals(null) is false and any NativeAdN002 is
        // equal.
        if (!(o instanceof NativeAdN002)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash that agrees with the type-only equality.
     */
    @Override
    public final int hashCode() {
        return 1033286885;
    }

    @Override
    public final String toString() {
        return "N002";
    }

}

/*
 * A singleton boolean config key named "N014", enabled by BooleanConfigKey.
 */
package app.tracking;

public final class NativeAd014 extends BooleanConfigKey {
    public static final NativeAd014 INSTANCE = new NativeAd014("N014");

    public NativeAd014(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality is by type alone: null fails instanceof, and any NativeAd014 equals INSTANCE.
        if (!(o instanceof NativeAd014)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash, consistent with that type-only equality.
     */
    @Override
    public final int hashCode() {
        return 1033286919;
    }

    @Override
    public final String toString() {
        return "N014";
    }

}

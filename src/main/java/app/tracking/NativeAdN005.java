/*
 * A singleton boolean config key built with the name "N005" and marked enabled by
 * BooleanConfigKey.
 */
package app.tracking;

public final class NativeAdN005 extends BooleanConfigKey {
    public static final NativeAdN005 INSTANCE = new NativeAdN005("N005");

    public NativeAdN005(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Fields are ignored: null fails instanceof, and any NativeAdN005 compares equal.
        if (!(o instanceof NativeAdN005)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash, matching the type-only equality above.
     */
    @Override
    public final int hashCode() {
        return 1033286888;
    }

    @Override
    public final String toString() {
        return "N005";
    }

}

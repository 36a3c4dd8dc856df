/*
 * A singleton boolean config key named "N001", left enabled by the BooleanConfigKey constructor.
 */
package app.tracking;

public final class NativeAdN001 extends BooleanConfigKey {
    public static final NativeAdN001 INSTANCE = new NativeAdN001("N001");

    public NativeAdN001(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // No fields are compared: null gives false through instanceof, and any NativeAdN001 gives
        // true.
        if (!(o instanceof NativeAdN001)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash, in line with every instance being equal.
     */
    @Override
    public final int hashCode() {
        return 1033286884;
    }

    @Override
    public final String toString() {
        return "N001";
    }

}

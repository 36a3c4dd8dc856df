/*
 * A singleton boolean config key named "N003", whose enabled flag BooleanConfigKey sets to true.
 */
package app.tracking;

public final class NativeAdN003 extends BooleanConfigKey {
    public static final NativeAdN003 INSTANCE = new NativeAdN003("N003");

    public NativeAdN003(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Type alone decides: null fails instanceof, and every NativeAdN003 equals INSTANCE.
        if (!(o instanceof NativeAdN003)) {
            return false;
        }
        return true;
    }

    /**
     * A single fixed hash for all instances, consistent with equals.
     */
    @Override
    public final int hashCode() {
        return 1033286886;
    }

    @Override
    public final String toString() {
        return "N003";
    }

}

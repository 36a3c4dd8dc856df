/*
 * A singleton boolean config key named "N016", whose enabled flag is set true at construction.
 */
package app.tracking;

public final class NativeAd016 extends BooleanConfigKey {
    public static final NativeAd016 INSTANCE = new NativeAd016("N016");

    public NativeAd016(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof rejects null and other types; any NativeAd016 compares equal to INSTANCE.
        if (!(o instanceof NativeAd016)) {
            return false;
        }
        return true;
    }

    /**
     * One constant hash, so equal instances always hash alike.
     */
    @Override
    public final int hashCode() {
        return 1033286920;
    }

    @Override
    public final String toString() {
        return "N016";
    }
}

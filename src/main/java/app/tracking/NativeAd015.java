/*
 * A singleton boolean config key built with the name "N015" and enabled through BooleanConfigKey.
 */
package app.tracking;

public final class NativeAd015 extends BooleanConfigKey {
    public static final NativeAd015 INSTANCE = new NativeAd015("N015");

    public NativeAd015(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the type is checked, so null is unequal and every NativeAd015 is equal.
        if (!(o instanceof NativeAd015)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash shared by all instances, matching equals.
     */
    @Override
    public final int hashCode() {
        return 1033286918;
    }

    @Override
    public final String toString() {
        return "N014";
    }
}

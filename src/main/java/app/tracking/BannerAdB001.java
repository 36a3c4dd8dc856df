/*
 * A singleton boolean config key named "B001", whose enabled flag is set true by BooleanConfigKey.
 */
package app.tracking;

public final class BannerAdB001 extends BooleanConfigKey {
    public static final BannerAdB001 INSTANCE = new BannerAdB001("B001");

    public BannerAdB001(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality checks only the type, so null returns false and any BannerAdB001 equals
        // INSTANCE.
        if (!(o instanceof BannerAdB001)) {
            return false;
        }
        return true;
    }

    /**
     * A constant value, which keeps hashing in line with the type-only equality.
     */
    @Override
    public final int hashCode() {
        return 1032929392;
    }

    @Override
    public final String toString() {
        return "B001";
    }

}

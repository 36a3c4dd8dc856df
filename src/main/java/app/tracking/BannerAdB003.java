/*
 * A singleton boolean config key built with the name "B003" and marked enabled by
 * BooleanConfigKey.
 */
package app.tracking;

public final class BannerAdB003 extends BooleanConfigKey {
    public static final BannerAdB003 INSTANCE = new BannerAdB003("B003");

    public BannerAdB003(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // null is not an instance and yields false; since no field is compared, any BannerAdB003
        // yields true.
        if (!(o instanceof BannerAdB003)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash, consistent with every instance being equal.
     */
    @Override
    public final int hashCode() {
        return 1032929394;
    }

    @Override
    public final String toString() {
        return "B003";
    }

}

/*
 * A singleton boolean config key named "B002", enabled by the BooleanConfigKey constructor.
 */
package app.tracking;

public final class BannerAdB002 extends BooleanConfigKey {
    public static final BannerAdB002 INSTANCE = new BannerAdB002("B002");

    public BannerAdB002(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the type is compared: equals(null) fails instanceof and returns false; any
        // BannerAdB002 is equal.
        if (!(o instanceof BannerAdB002)) {
            return false;
        }
        return true;
    }

    /**
     * A single fixed hash shared by all instances, matching that equality.
     */
    @Override
    public final int hashCode() {
        return 1032929393;
    }

    @Override
    public final String toString() {
        return "B002";
    }

}

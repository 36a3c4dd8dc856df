/*
 * A singleton boolean config key under the name "ads_enable", enabled by default; toString gives
 * "AdsEnable" rather than the key.
 */
package app.tracking;

public final class AdsEnableKey extends BooleanConfigKey {
    public static final AdsEnableKey INSTANCE = new AdsEnableKey("ads_enable");

    public AdsEnableKey(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality is by type only: null is not an instance and compares unequal, while any
        // AdsEnableKey compares equal.
        if (!(o instanceof AdsEnableKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 275534098;
    }

    @Override
    public final String toString() {
        return "AdsEnable";
    }
}

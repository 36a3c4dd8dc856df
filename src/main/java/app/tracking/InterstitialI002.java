/*
 * A singleton boolean config key built with the name "I002" and enabled by BooleanConfigKey.
 */
package app.tracking;

public final class InterstitialI002 extends BooleanConfigKey {
    public static final InterstitialI002 INSTANCE = new InterstitialI002("I002");

    public InterstitialI002(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // No field is compared, so any InterstitialI002 equals INSTANCE; null fails instanceof and
        // is unequal.
        if (!(o instanceof InterstitialI002)) {
            return false;
        }
        return true;
    }

    /**
     * A single fixed hash, consistent with every instance comparing equal.
     */
    @Override
    public final int hashCode() {
        return 1033137930;
    }

    @Override
    public final String toString() {
        return "I002";
    }

}

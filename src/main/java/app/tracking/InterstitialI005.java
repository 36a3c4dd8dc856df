/*
 * A singleton boolean config key built with the name "I005" and enabled through BooleanConfigKey.
 */
package app.tracking;

public final class InterstitialI005 extends BooleanConfigKey {
    public static final InterstitialI005 INSTANCE = new InterstitialI005("I005");

    public InterstitialI005(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality ignores the fields: null fails instanceof, and any InterstitialI005 equals
        // INSTANCE.
        if (!(o instanceof InterstitialI005)) {
            return false;
        }
        return true;
    }

    /**
     * One fixed hash, so every equal instance hashes the same.
     */
    @Override
    public final int hashCode() {
        return 1033137933;
    }

    @Override
    public final String toString() {
        return "I005";
    }

}

/*
 * A singleton boolean config key named "I003", whose enabled flag BooleanConfigKey sets to true.
 */
package app.tracking;

public final class InterstitialI003 extends BooleanConfigKey {
    public static final InterstitialI003 INSTANCE = new InterstitialI003("I003");

    public InterstitialI003(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof rejects null and other types; every InterstitialI003 passes, since nothing
        // else is compared.
        if (!(o instanceof InterstitialI003)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash shared by all instances so that equal objects hash alike.
     */
    @Override
    public final int hashCode() {
        return 1033137931;
    }

    @Override
    public final String toString() {
        return "I003";
    }

}

/*
 * A singleton string config key named "update_app" with the default value "off_pop_up_update";
 * toString reports "InAppUpdate".
 */
package app.tracking;

public final class InAppUpdateKey extends StringConfigKey {
    public static final InAppUpdateKey INSTANCE = new InAppUpdateKey("update_app", "off_pop_up_update");

    public InAppUpdateKey(String key, String defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Type decides equality here: null fails instanceof and is unequal, while every
        // InAppUpdateKey is equal.
        if (!(o instanceof InAppUpdateKey)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash, so the equal instances hash alike.
     */
    @Override
    public final int hashCode() {
        return 819581174;
    }

    @Override
    public final String toString() {
        return "InAppUpdate";
    }

}

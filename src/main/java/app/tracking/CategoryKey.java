/*
 * A singleton string config key named "category_new", built with an empty default; toString
 * reports "Category" rather than the key name.
 */
package app.tracking;

public final class CategoryKey extends StringConfigKey {
    public static final CategoryKey INSTANCE = new CategoryKey("category_new", "");

    public CategoryKey(String key, String defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any CategoryKey equals INSTANCE because only the type is checked; null and other types
        // are unequal.
        if (!(o instanceof CategoryKey)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash that agrees with this equality.
     */
    @Override
    public final int hashCode() {
        return 1470776397;
    }

    @Override
    public final String toString() {
        return "Category";
    }
}

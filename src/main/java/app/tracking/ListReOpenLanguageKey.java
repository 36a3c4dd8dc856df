/*
 * A singleton list config key named "reopen_language", built with the Integers 3, 5 and 7 as its
 * values.
 */
package app.tracking;

import java.util.List;

public final class ListReOpenLanguageKey extends ListConfigKey {
    /**
     * The values keep the array order, so a reader walking the list sees 3, then 5, then 7.
     */
    public static final ListReOpenLanguageKey INSTANCE = new ListReOpenLanguageKey("reopen_language",
            kotlin.collections.CollectionsKt.listOf(new Integer[]{3, 5, 7}));

    public ListReOpenLanguageKey(String key, List values) {
        super(key, values);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the type is compared, so two ListReOpenLanguageKey objects with different lists
        // still compare equal; null is unequal.
        if (!(o instanceof ListReOpenLanguageKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1016259170;
    }

    @Override
    public final String toString() {
        return "ListReOpenLanguage";
    }

}

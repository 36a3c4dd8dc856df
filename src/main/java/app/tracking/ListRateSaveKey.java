/*
 * A singleton list config key named "save_picture_rating_session" whose default values are the
 * Integers 1, 3, 5 and 7.
 */
package app.tracking;

import java.util.List;

public final class ListRateSaveKey extends ListConfigKey {
    /**
     * listOf keeps the order given, so the first value is 1 and the last is 7.
     */
    public static final ListRateSaveKey INSTANCE = new ListRateSaveKey("save_picture_rating_session",
            kotlin.collections.CollectionsKt.listOf(new Integer[]{1, 3, 5, 7}));

    public ListRateSaveKey(String key, List values) {
        super(key, values);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality ignores the list contents: any ListRateSaveKey is equal, and null fails
        // instanceof.
        if (!(o instanceof ListRateSaveKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1974071562;
    }

    @Override
    public final String toString() {
        return "ListRateSave";
    }

}

/*
 * A singleton list config key named "exit_app_rating_session" whose values default to the Integers
 * 1 through 5.
 */
package app.tracking;

import java.util.List;

public final class ListRateExitKey extends ListConfigKey {
    /**
     * listOf keeps the array order, so values reads 1, 2, 3, 4, 5.
     */
    public static final ListRateExitKey INSTANCE = new ListRateExitKey("exit_app_rating_session",
            kotlin.collections.CollectionsKt.listOf(new Integer[]{1, 2, 3, 4, 5}));

    public ListRateExitKey(String key, List values) {
        super(key, values);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any ListRateExitKey equals INSTANCE whatever its list holds; null and other types are
        // unequal.
        if (!(o instanceof ListRateExitKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1973676203;
    }

    @Override
    public final String toString() {
        return "ListRateExit";
    }

}

/*
 * A singleton list config key named "reopen_onboarding", whose values default to the Integers 2, 4
 * and 6.
 */
package app.tracking;

import java.util.List;

public final class ListReOpenOnboardingKey extends ListConfigKey {
    /**
     * listOf preserves the array order, giving values 2, 4, 6 with 2 at index 0.
     */
    public static final ListReOpenOnboardingKey INSTANCE = new ListReOpenOnboardingKey("reopen_onboarding",
            kotlin.collections.CollectionsKt.listOf(new Integer[]{2, 4, 6}));

    public ListReOpenOnboardingKey(String key, List values) {
        super(key, values);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The list is not compared, so any ListReOpenOnboardingKey equals INSTANCE; null and other
        // types fail instanceof.
        if (!(o instanceof ListReOpenOnboardingKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1865083557;
    }

    @Override
    public final String toString() {
        return "ListReOpenOnboarding";
    }

}

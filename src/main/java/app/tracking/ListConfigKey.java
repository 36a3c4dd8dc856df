/*
 * A config key holding a final reference to its list of values.
 */
package app.tracking;

import java.util.List;

public abstract class ListConfigKey extends ConfigKey {
    public final List values;

    public ListConfigKey(String key, List values) {
        super(key);
        this.values = values;
    }

}

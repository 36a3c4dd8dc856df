/*
 * A config key carrying a mutable long value, which is zero until it is assigned.
 */
package app.tracking;

public abstract class LongConfigKey extends ConfigKey {
    public long value;

    public LongConfigKey(String key) {
        super(key);
    }
}
